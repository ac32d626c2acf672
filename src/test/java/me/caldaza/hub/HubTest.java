package me.caldaza.hub;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Test;

/** Each test feeds the stand-in server's console, which loads the plugin from plugin.yml, and reads what the players are shown. */
public class HubTest {

	private static final String[] RANKS = { "join Gina 1 Hub.Gold", "join Dan 1 Hub.Diamond", "join Emma 1 Hub.Emerald",
			"join Dora 1 Hub.Default", "join Owen 1 Hub.Owner", "join Olga 1 op", "join Nemo 1" };

	private static String console(String... lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			org.bukkit.craftbukkit.Main.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(stdout);
		}
		return printed.toString("UTF-8");
	}

	private static String[] withRanks(String... lines) {
		String[] all = new String[RANKS.length + lines.length];
		System.arraycopy(RANKS, 0, all, 0, RANKS.length);
		System.arraycopy(lines, 0, all, RANKS.length, lines.length);
		return all;
	}

	private static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void startsAndStops() throws Exception {
		String out = console();
		assertThat(out, containsString("[console] §eHub Plugin made by §aDevOne or DevTwo!\n"));
		assertThat(out, containsString("[console] §4Hub Plugin is disable!\n"));
	}

	@Test
	public void pingShowsOwnOrNamedPlayersPing() throws Exception {
		String out = console("join Steve 42", "join Alex 7", "cmd Steve ping", "cmd Steve PING Alex");
		assertThat(out, containsString("[Steve] message: §eHub → §3Your ping is: §c42ms\n"));
		assertThat(out, containsString("[Steve] message: §eHub → Alex's §3ping is: §c7ms\n[Steve] sound SUCCESSFUL_HIT\n"));
	}

	@Test
	public void pingOfUnknownPlayerIsRefusedAndConsolePingDoesNothing() throws Exception {
		String out = console("join Steve 42", "cmd Steve ping Bob", "cmd console ping");
		assertThat(out, containsString("[Steve] message: §e§eHub → §cPlayer is not online !\n"));
		assertThat(out, not(containsString("ping is")));
		assertThat(out, not(containsString("[console] error")));
	}

	@Test
	public void joinGivesHubItemsAndClearsTrails() throws Exception {
		String out = console("join Steve 42 trails.open,Hub.trails", "hold Steve 8", "right Steve", "click Steve 2",
				"join Steve 42", "move Steve", "look Steve", "die Steve", "respawn Steve", "look Steve");
		assertThat(out, containsString("[Steve] message: §eHub → §cYou have been removed all trails.\n"));
		assertThat(out, containsString("[broadcast] §eHub → §cSteve §ahas join.\n"));
		assertThat(out, not(containsString("particles heart")));
		assertThat(out, containsString("[Steve] inventory container.inventory: 0 §cFunGun §8- §eMeowballs (BLAZE_ROD), 4 §eHub Hats (ANVIL), 8 §eHub Effects (CHEST)\n"));
		assertThat(out, containsString("[Steve] inventory container.inventory: 0 §cFunGun §8- §eMeowballs (BLAZE_ROD), 4 §eHub Effects (CHEST)\n"));
	}

	@Test
	public void tabListIsColouredByRankAndOwnersAreNotMadeOp() throws Exception {
		String out = console(withRanks("chat Owen hi", "hold Owen 4", "right Owen"));
		assertThat(out, containsString("[Gina] tab list name: §6Gina\n"));
		assertThat(out, containsString("[Dan] tab list name: §bDan\n"));
		assertThat(out, containsString("[Emma] tab list name: §aEmma\n"));
		assertThat(out, containsString("[Dora] tab list name: §7Dora\n"));
		assertThat(out, containsString("[Owen] tab list name: §eOwen\n"));
		assertThat(out, containsString("[Olga] tab list name: §eOlga\n"));
		assertThat(out, not(containsString("[Nemo] tab list name")));
		// neither joining nor chatting makes Owen an op, so without Hats.open the hats menu stays shut
		assertThat(out, containsString("[Owen] message: §eHub → §4Sorry you do not have permissions for open hats menu.\n"));
	}

	@Test
	public void nameTagsAreColouredByRank() throws Exception {
		String out = console(withRanks("join SamplePlayer2 1"));
		assertThat(out, containsString("[Nemo] name tag of Gina: §6Gina\n"));
		assertThat(out, containsString("[Nemo] name tag of Dan: §bDan\n"));
		assertThat(out, containsString("[Nemo] name tag of Emma: §aEmma\n"));
		assertThat(out, containsString("[Nemo] name tag of Dora: §7Dora\n"));
		assertThat(out, containsString("[Nemo] name tag of Owen: §eOwen\n"));
		assertThat(out, containsString("[Nemo] name tag of Olga: §eOlga\n"));
		assertThat(out, containsString("[Nemo] name tag of SamplePlayer2: §eSamplePlayer2\n"));
		assertThat(out, containsString("[Gina] name tag of Nemo: Nemo\n"));
	}

	@Test
	public void chatIsFormattedByRank() throws Exception {
		String out = console(withRanks("chat Gina hi", "chat Dan hi", "chat Emma hi", "chat Dora hi", "chat Nemo hi", "chat Owen hi", "chat Olga hi"));
		assertThat(out, containsString("[chat] §6Gina §8» §7 hi\n"));
		assertThat(out, containsString("[chat] §bDan§8» §7 hi\n"));
		assertThat(out, containsString("[chat] §aEmma §8» §7 hi\n"));
		assertThat(out, containsString("[chat] §7Dora §8» §7 hi\n"));
		assertThat(out, containsString("[chat] Nemo §6» §7 hi\n"));
		// an op holds every rank, and the Owner one wins
		assertThat(out, containsString("[chat] §aOwner : §eOwen §8» §c hi\n"));
		assertThat(out, containsString("[chat] §aOwner : §eOlga §8» §c hi\n"));
	}

	@Test
	public void chatShowsPercentUnchanged() throws Exception {
		assertThat(console("join Steve 1", "chat Steve 100% %s sure"), containsString("[chat] Steve §6» §7 100% %s sure\n"));
	}

	@Test
	public void funGunFiresSnowballsThatLandWithParticlesAndMeow() throws Exception {
		String out = console("join Steve 42", "hold Steve 0", "right Steve", "land Steve");
		assertEquals(5, count(out, "[Steve] throws a snowball\n"));
		assertThat(out, containsString("[Steve] sound SUCCESSFUL_HIT\n"));
		assertThat(out, containsString("[Steve] packet particles heart at 0.5,64.0,0.5 x1\n[Steve] packet particles witchMagic at 0.5,64.0,0.5 x5\n"
				+ "[Steve] packet particles lava at 0.5,64.0,0.5 x20\n[world] sound CAT_MEOW at 0.5,64.0,0.5\n"));
	}

	@Test
	public void funGunCooldownIsPerPlayerAndEndsAfterTwoSeconds() throws Exception {
		String out = console("join Sam 1", "join Tom 1", "hold Sam 0", "hold Tom 0", "right Sam", "right Sam", "right Tom");
		assertEquals(5, count(out, "[Sam] throws a snowball"));
		assertThat(out, containsString("[Sam] message: §8[§eFunGun§8] §fYou can only fire this every 2 seconds!!\n"));
		assertEquals(5, count(out, "[Tom] throws a snowball"));
		Thread.sleep(2100);
		assertEquals(5, count(console("join Sam 1", "hold Sam 0", "right Sam"), "[Sam] throws a snowball"));
	}

	@Test
	public void hatsMenuSetsTheChosenHat() throws Exception {
		String out = console("join Alex 1 Hats.open,Hub.hats", "hold Alex 4", "right Alex", "look Alex", "click Alex 4", "look Alex");
		assertThat(out, containsString("[Alex] menu §9Hats: 0 §3Diamond - Hats (DIAMOND_BLOCK), 1 §3Emerald - Hats (EMERALD_BLOCK), "
				+ "2 §3Gold - Hats (GOLD_BLOCK), 3 §3Iron - Hats (IRON_BLOCK), 4 §3Pumpkin - Hats (PUMPKIN), 5 §3Lava - Hats (LAVA), "
				+ "6 §3Water - Hats (WATER), 7 §3Flower - Hats (YELLOW_FLOWER), 8 §3Glass - Hats (STAINED_GLASS:5)\n"));
		assertThat(out, containsString("[Alex] message: §eHub → §cYou set Pumpkin hats.\n"));
		assertThat(out, containsString("[Alex] helmet §3Pumpkin - Hats (PUMPKIN)\n"));
	}

	@Test
	public void hatsNeedTheirPermissions() throws Exception {
		String out = console("join Bob 1", "hold Bob 4", "right Bob", "join Cal 1 Hats.open", "hold Cal 4", "right Cal", "click Cal 0", "look Cal");
		assertThat(out, containsString("[Bob] message: §eHub → §4Sorry you do not have permissions for open hats menu.\n"));
		assertThat(out, not(containsString("[Bob] opens menu")));
		assertThat(out, containsString("[Cal] message: §eHub → §4You do not have permissions §eHub.hats!\n[Cal] sound VILLAGER_NO\n"));
		assertThat(out, containsString("[Cal] helmet null\n"));
	}

	@Test
	public void trailsFollowTheMoverUntilReplacedRemovedOrDead() throws Exception {
		String out = console("join Alex 1 trails.open,Hub.trails", "hold Alex 8", "right Alex", "click Alex 2", "move Alex",
				"right Alex", "click Alex 3", "move Alex", "right Alex", "click Alex 0", "move Alex",
				"right Alex", "click Alex 4", "die Alex", "move Alex",
				"respawn Alex", "hold Alex 4", "right Alex", "click Alex 5", "right Alex", "click Alex 5", "right Alex", "click Alex 0", "move Alex");
		assertThat(out, containsString("[Alex] opens menu §9Effects\n"));
		assertThat(out, containsString("[Alex] message: §eHub → §cYou activate the trail.\n[Alex] sound SUCCESSFUL_HIT\n"));
		assertEquals(1, count(out, "[Alex] packet particles heart at 0.5,64.3,0.5 x2\n"));
		assertEquals(1, count(out, "[Alex] packet particles flame at 0.5,64.8,0.5 x2\n"));
		assertThat(out, containsString("[Alex] sound ENDERMAN_TELEPORT\n[Alex] message: §eHub → §cYou remove your trail.\n"));
		assertThat(out, not(containsString("snowshovel")));
		// a trail picked twice is still gone after one Remove
		assertThat(out, not(containsString("particles cloud")));
	}

	@Test
	public void trailsNeedTheirPermissionsAndTheHeartPaneRefuses() throws Exception {
		String out = console("join Bob 1", "hold Bob 8", "right Bob", "join Cal 1 trails.open", "hold Cal 8", "right Cal", "click Cal 2",
				"move Cal", "right Cal", "click Cal 1");
		assertThat(out, containsString("[Bob] message: §eHub → §4Sorry you do not have permissions for open trails menu.\n"));
		assertThat(out, not(containsString("[Bob] opens menu")));
		assertThat(out, containsString("[Cal] message: §eHub → §4You do not have permissions §eHub.trails!\n[Cal] sound VILLAGER_NO\n"));
		assertThat(out, not(containsString("particles heart")));
		assertThat(out, containsString("[Cal] message: §eHub → §cYou can't do that man sorry .\n"));
	}

	@Test
	public void jumpPadLaunchesThePlayer() throws Exception {
		String out = console("join Steve 42", "step Steve");
		assertThat(out, containsString("[Steve] velocity 0.0,5.0,10.0\n[world] effect ENDER_SIGNAL at 0.5,64.0,0.5\n[Steve] sound PISTON_RETRACT\n"));
	}
}
