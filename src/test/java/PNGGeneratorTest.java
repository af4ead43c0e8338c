/*
 * Tests the PNGGenerator command-line tool end to end: each run launches it in a fresh headless
 * JVM with the test classpath, working in the temporary folder. writeData writes the XML data
 * before each test, and draw passes the four positional arguments (chart code, data file, PNG
 * path, title) plus optional extras, requires exit status 0 and reads the PNG back. Tests compare
 * the images by their pixel arrays. Each run overwrites output, which later assertions use as
 * their failure message.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs PNGGenerator as a user does, in a child JVM, since main ends in System.exit.
 */
public class PNGGeneratorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File data;
	private File options;
	/**
	 * Holds the child's combined stdout and stderr from the latest run only.
	 */
	private String output;

	/**
	 * Writes three rows of data under charts/userprofiles; the options file belongs in charts.
	 */
	@Before
	public void writeData() throws Exception {
		// newFolder creates charts/userprofiles and returns the inner folder, so the parent is
		// charts, where the options file goes.
		File charts = folder.newFolder("charts", "userprofiles").getParentFile();
		options = new File(charts, "GraphOptions.ext");
		data = new File(charts, "userprofiles/data.xml");
		writeChart(data, "Q1", "Q2", "Q3");
	}

	/**
	 * Writes rows North, South and East over the given columns.
	 */
	private static void writeChart(File file, String... columns) throws Exception {
		StringBuilder xml = new StringBuilder("<chart><columns>");
		for (String column : columns) {
			xml.append("<column>").append(column).append("</column>");
		}
		xml.append("</columns>");
		for (String row : new String[] {"North", "South", "East"}) {
			xml.append("<row label=\"").append(row).append("\">");
			for (int col = 0; col < columns.length; col++) {
				// Each value is the row label's length plus three per column, so North gives 5, 8,
				// 11 and East gives 4, 7, 10.
				xml.append("<value>").append(row.length() + col * 3).append("</value>");
			}
			xml.append("</row>");
		}
		Files.writeString(file.toPath(), xml.append("</chart>"));
	}

	/**
	 * Runs PNGGenerator in the temporary folder and keeps what it prints in output.
	 * @return its exit status
	 */
	private int run(String... args) throws Exception {
		// Uses the running JVM's own java binary and classpath so the child loads the same
		// classes; headless mode lets AWT draw without a display.
		List<String> command = new ArrayList<>(List.of(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
				"-cp", System.getProperty("java.class.path"), "PNGGenerator"));
		command.addAll(Arrays.asList(args));
		// Merging stderr into stdout and reading everything before waitFor keeps the child from
		// blocking on a full pipe.
		Process process = new ProcessBuilder(command).directory(folder.getRoot()).redirectErrorStream(true).start();
		output = new String(process.getInputStream().readAllBytes());
		return process.waitFor();
	}

	/**
	 * Draws the data with the chart code and the optional dashboard flag, width and height.
	 * @return the PNG read back
	 */
	private BufferedImage draw(String code, String... rest) throws Exception {
		File png = new File(folder.getRoot(), "chart.png");
		List<String> args = new ArrayList<>(List.of(code, data.getPath(), png.getPath(), "Sales-Amount"));
		args.addAll(Arrays.asList(rest));
		assertEquals(output, 0, run(args.toArray(new String[0])));
		return ImageIO.read(png);
	}

	/**
	 * @return the image's pixels
	 */
	private static int[] pixels(BufferedImage image) {
		// With scansize equal to the width, this returns the ARGB values row by row.
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	@Test
	public void eachChartTypeIsDrawnAtTheGivenSize() throws Exception {
		String[] codes = {"1", "4", "6", "7", "8", "13", "18"};
		Set<Integer> charts = new HashSet<>();
		for (String code : codes) {
			BufferedImage image = draw(code, "0", "320", "240");
			assertEquals(320, image.getWidth());
			assertEquals(240, image.getHeight());
			// Only hashes are kept, so the final size is 7 only if no two codes produce the same
			// hash.
			charts.add(Arrays.hashCode(pixels(image)));
		}
		assertEquals("each chart type looks different", codes.length, charts.size());
	}

	@Test
	public void code2dIsFlatOutsideTheDashboard() throws Exception {
		assertFalse(Arrays.equals(pixels(draw("4")), pixels(draw("3"))));
	}

	@Test
	public void dashboardIs3DOnlyWhenTheOptionsBesideUserprofilesSayYes() throws Exception {
		// The extra "1" is the dashboard flag; the first draw happens before any options file
		// exists.
		int[] withoutOptions = pixels(draw("3", "1"));
		Files.writeString(options.toPath(), "SAC_DB_Use3D=no\n");
		int[] no = pixels(draw("3", "1"));
		// The comment line, the surrounding spaces and the mixed-case value must still be read as
		// yes.
		Files.writeString(options.toPath(), "# dashboard\n SAC_DB_Use3D = Yes \n");
		int[] yes = pixels(draw("3", "1"));
		assertArrayEquals(no, withoutOptions);
		assertFalse(Arrays.equals(no, yes));
		assertFalse("the dashboard is drawn its own way", Arrays.equals(yes, pixels(draw("3"))));
	}

	@Test
	public void sizeFallsBackTo600x450WhenItDoesNotParse() throws Exception {
		// One unparsable value drops both dimensions back to the default, even though "240"
		// parses.
		BufferedImage image = draw("4", "wide", "240");
		assertEquals(600, image.getWidth());
		assertEquals(450, image.getHeight());
	}

	@Test
	public void longLabelsSetTheHeightOutsideTheDashboard() throws Exception {
		String[] columns = new String[12];
		for (int col = 0; col < columns.length; col++) {
			columns[col] = "a long column label, number " + col;
		}
		writeChart(data, columns);
		// 375 is three quarters of the 500 width, the same ratio as 600x450; with the dashboard
		// flag, the requested 300 is kept.
		assertEquals(375, draw("4", "500", "300").getHeight());
		assertEquals(300, draw("4", "1", "500", "300").getHeight());
	}

	@Test
	public void wrongArgumentCountPrintsUsage() throws Exception {
		// Three arguments instead of four must exit with status 255 and print the usage line.
		assertEquals(255, run("4", data.getPath(), "chart.png"));
		assertTrue(output, output.contains("<Chart Code> <xmlFile> <pngFile> <Title>"));
	}

	@Test
	public void missingDataFileFails() throws Exception {
		String missing = new File(folder.getRoot(), "missing.xml").getPath();
		assertEquals(255, run("4", missing, "chart.png", "Sales-Amount"));
		assertTrue(output, output.contains("failed to read data from " + missing));
	}
}
