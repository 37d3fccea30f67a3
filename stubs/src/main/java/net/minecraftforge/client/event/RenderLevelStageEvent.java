// Stand-in for Forge 47, not the real thing.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
	private final Stage stage;

	public RenderLevelStageEvent(Stage stage) {
		this.stage = stage;
	}

	public Stage getStage() {
		return stage;
	}

	/**
	 * Here an enum with one stage, unlike Forge, where Stage is a class with many.
	 */
	public enum Stage {
		AFTER_TRANSLUCENT_BLOCKS
	}
}
