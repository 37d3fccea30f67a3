/*
 * Runs /yourline commands as players and checks what they do. The dimension subcommands move the
 * caller between levels. The quest subcommands set and clear four static fields of QuestProcedure,
 * which assertQuest reads in the order global, local, nick, status.
 */
package solralor.yourline;

import solralor.yourline.procedures.QuestProcedure;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CommandTest extends ModTest {
	@Test
	void dimensionCommandsMoveThePlayer() {
		run(dev, "yourline dimension nether");
		assertSame(Level.NETHER, dev.level().dimension());
		run(dev, "yourline dimension end");
		assertSame(Level.END, dev.level().dimension());
		run(dev, "yourline dimension void");
		assertEquals("yourline:void", dev.level().dimension().location().toString());
		// Checks that the void level itself lists the player, not just that the player carries its
		// dimension key.
		assertTrue(dev.serverLevel().getPlayers(p -> true).contains(dev));
		run(dev, "yourline dimension overworld");
		assertSame(Level.OVERWORLD, dev.level().dimension());
		// The teleports keep coordinates, so y = 64 survives the trip through three other
		// dimensions.
		assertEquals(64, dev.blockPosition().getY());
		// The guest is added with 0 as its last argument; the assertion message names level 4 as
		// the one required.
		ServerPlayer guest = server.addPlayer("Guest", GameType.SURVIVAL, 0);
		run(guest, "yourline dimension nether");
		assertSame(Level.OVERWORLD, guest.level().dimension(), "op 4 only");
	}

	static void assertQuest(String global, String local, String nick, String status) {
		assertEquals(global, QuestProcedure.globalquest);
		assertEquals(local, QuestProcedure.localquest);
		assertEquals(nick, QuestProcedure.nick);
		assertEquals(status, QuestProcedure.status);
	}

	@Test
	void questsFollowTheirRules() {
		// The doubled space must be stored verbatim.
		run(dev, "yourline quest global Find the  key");
		assertQuest("Find the  key", "", "", "");
		run(dev, "yourline quest change global Completed");
		assertQuest("Find the  key", "", "", "Completed");
		run(dev, "yourline quest change global Clear");
		assertQuest("", "", "", "");
		run(dev, "yourline quest local Dev Bring wood");
		assertQuest("", "Bring wood", "Dev", "");
		run(dev, "yourline quest change local Dev Failed");
		assertQuest("", "Bring wood", "Dev", "Failed");
		// A change that names a nick other than the stored one leaves every field as it was.
		run(dev, "yourline quest change local Nobody Completed");
		assertQuest("", "Bring wood", "Dev", "Failed");
		run(dev, "yourline quest change local Dev Clear");
		assertQuest("", "", "", "");
	}
}
