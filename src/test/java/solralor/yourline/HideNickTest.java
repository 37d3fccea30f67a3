/*
 * Checks /yourline hidenick. The global form, usable by operators only, hides every player,
 * including later joiners, behind a shared team with hidden name tags and a blank custom name, and
 * chat then shows them as hidden. The self form hides only the caller.
 */
package solralor.yourline;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Team;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class HideNickTest extends ModTest {
	/**
	 * Hidden means being on hidenick_team, with tags set to NEVER and a custom name of one space.
	 * Not hidden means any other team or none, and no custom name.
	 */
	void assertHidden(ServerPlayer p, boolean hidden) {
		PlayerTeam team = level.m_6188_().getPlayersTeam(p.m_6302_());
		assertEquals(hidden, team != null && team.getName().equals("hidenick_team"), p.m_6302_());
		if (hidden) {
			assertEquals(Team.Visibility.NEVER, team.getNameTagVisibility());
			assertEquals(" ", p.getCustomName().getString());
		} else
			assertNull(p.getCustomName());
	}

	@Test
	void everyoneIsHiddenIncludingNewcomersUntilTurnedOff() {
		ServerPlayer alex = server.addPlayer("Alex", GameType.SURVIVAL, 0);
		run(alex, "yourline hidenick true");
		assertHidden(dev, false);
		run(dev, "yourline hidenick true");
		assertHidden(dev, true);
		assertHidden(alex, true);
		server.chat(alex, "hi");
		assertEquals("<hidden> hi", last(dev));
		ServerPlayer late = server.addPlayer("Late", GameType.SURVIVAL, 0);
		assertHidden(late, true);
		run(dev, "yourline hidenick false");
		assertHidden(dev, false);
		assertHidden(late, false);
		// Turning the feature off also removes the team, so the m_83489_ lookup for it returns
		// null.
		assertNull(level.m_6188_().m_83489_("hidenick_team"));
		server.chat(alex, "hi");
		assertEquals("<Alex> hi", last(dev));
	}

	@Test
	void selfHidesOnlyTheCallerWhoNeedNotBeAnOperator() {
		ServerPlayer alex = server.addPlayer("Alex", GameType.SURVIVAL, 0);
		run(alex, "yourline hidenick self true");
		assertHidden(alex, true);
		assertHidden(dev, false);
		server.chat(alex, "psst");
		assertEquals("<hidden> psst", last(dev));
		run(alex, "yourline hidenick self false");
		assertHidden(alex, false);
	}
}
