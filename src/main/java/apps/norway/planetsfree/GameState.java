package apps.norway.planetsfree;

/**
 * The quiz state that MYGLSV reads and writes is PlanetQuiz's own; this adds what PlanetQuiz
 * lacks.
 */
public class GameState extends PlanetQuiz {

	/**
	 * Raised where a choice is refused (a locked item, or confirm with no answer chosen); the
	 * renderer plays the denied cue and clears it.
	 */
	public static volatile boolean upgradePrompt = false;
}
