package apps.norway.planetsfree;

/**
 * Planetary facts (NASA planetary fact sheet). Every array is indexed by planet number 1..8,
 * Mercury to Neptune; index 0 is unused. Where callers know a fact under a second name, that name
 * is the same array, not a copy.
 */
public class PlanetData {

	public static volatile boolean norwegian = false;

	/**
	 * The unit each fact 1..12 is shown in; 0 is the first unit. Index 0 is unused.
	 */
	public static int displayModes[] = {0,0,0,0,0,0,0,0,0,0,0,0,0};
	public static int unitMode[] = displayModes;

	// Fact 1, km
	public static float diameter[] = {0f, 4879f, 12104f, 12756f, 6792f, 142984f, 120536f, 51118f, 49528f};
	// Fact 2, 10^24 kg
	public static float mass[] = {0f, 0.330f, 4.87f, 5.97f, 0.642f, 1898f, 568f, 86.8f, 102f};
	// Fact 3, kg/m3
	public static float density[] = {0f, 5427f, 5243f, 5514f, 3933f, 1326f, 687f, 1271f, 1638f};
	// Fact 4, m/s2
	public static float gravity[] = {0f, 3.7f, 8.9f, 9.8f, 3.7f, 23.1f, 9.0f, 8.7f, 11.0f};
	// Fact 5, mean temperature in degrees Celsius
	public static float temperature[] = {0f, 167f, 464f, 15f, -65f, -110f, -140f, -195f, -200f};
	// Fact 6, number of moons
	public static float satellites[] = {0f, 0f, 0f, 1f, 2f, 67f, 62f, 27f, 14f};
	public static float moons[] = satellites;
	// Fact 7, degrees
	public static float axialTilt[] = {0f, 0.034f, 177.4f, 23.4f, 25.2f, 3.1f, 26.7f, 97.8f, 28.3f};
	// Fact 8, hours
	public static float rotation[] = {0f, 1407.6f, 5832.5f, 23.9f, 24.6f, 9.9f, 10.7f, 17.2f, 16.1f};
	// Fact 9, hours
	public static float dayLength[] = {0f, 4222.6f, 2802.0f, 24.0f, 24.7f, 9.9f, 10.7f, 17.2f, 16.1f};
	// Fact 10, 10^6 km
	public static float distance[] = {0f, 57.9f, 108.2f, 149.6f, 227.9f, 778.6f, 1433.5f, 2872.5f, 4495.1f};
	// Fact 11, days
	public static float orbitalPeriod[] = {0f, 88.0f, 224.7f, 365.2f, 687.0f, 4331f, 10747f, 30589f, 59800f};
	// Fact 12, km/s
	public static float orbitalVelocity[] = {0f, 47.4f, 35.0f, 29.8f, 24.1f, 13.1f, 9.7f, 6.8f, 5.4f};

	public static String rings[] = {"", "No", "No", "No", "No", "Yes", "Yes", "Yes", "Yes"};
	public static String atmosphere[] = {"", "Almost none", "CO2 and N2", "N2 and O2", "CO2 and N2",
		"H2 and He", "H2 and He", "H2 and He", "H2 and He"};
}
