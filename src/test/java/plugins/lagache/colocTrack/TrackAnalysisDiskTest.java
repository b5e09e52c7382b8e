/*
 * Drives the export end to end and checks TrackAnalysisDisk at the image border. The export test
 * runs Compute on the example host, clicks the export button, and lets a helper thread find the
 * file chooser among the showing windows and approve a file. It then reads the workbook back with
 * jxl and checks the Interactions sheet plus the single and colocalised intensity sheets for set
 * A. The disk test places a detection at the image corner and checks that the mean covers only the
 * pixels that fall inside the image.
 */
package plugins.lagache.colocTrack;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import icy.sequence.Sequence;
import plugins.fab.trackmanager.TrackSegment;
import plugins.nchenouard.spot.Detection;

public class TrackAnalysisDiskTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The timeout bounds the test if no file chooser ever appears for the helper thread to answer.
	 */
	@Test(timeout = 60000)
	public void exportWritesInteractionsAndIntensities() throws Exception
	{
		TrackProcessorColocalizer processor = ColocTrackExample.computeOnHost(ColocTrackExample.createHost(), null);
		final File chosen = new File(folder.getRoot(), "results");
		// Started before the click so that it is already polling, every 100 ms, while the chooser
		// is showing.
		Thread answer = new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					JFileChooser chooser = null;
					while (chooser == null)
					{
						Thread.sleep(100);
						for (Window window : Window.getWindows())
							if (window.isShowing() && chooser == null)
								chooser = findChooser(window);
					}
					// The loop reassigns chooser, so the anonymous Runnable needs this final copy.
					final JFileChooser shown = chooser;
					// The chooser is changed on the event dispatch thread, as Swing components
					// require.
					SwingUtilities.invokeAndWait(new Runnable()
					{
						@Override
						public void run()
						{
							shown.setSelectedFile(chosen);
							shown.approveSelection();
						}
					});
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		};
		// As a daemon, a thread still polling cannot keep the JVM running.
		answer.setDaemon(true);
		answer.start();
		processor.exportToXLSButton.doClick();

		// The chosen name has no extension, and the file read back is results.xls.
		Workbook workbook = Workbook.getWorkbook(new File(folder.getRoot(), "results.xls"));
		Sheet interactions = workbook.getSheet("Interactions");
		// Column 0 holds a track index; the partnered track, index 0, is on row 3 or row 4
		// depending on write order.
		int row = number(interactions, 0, 3) == 0 ? 3 : 4;
		assertEquals(0, number(interactions, 5, row), 0);
		// Frames 8 and 12 are the first and last frames at which the pair lies within the search
		// distance.
		assertEquals(8, number(interactions, 9, row), 0);
		assertEquals(12, number(interactions, 10, row), 0);
		assertEquals(0.8, number(interactions, 12, row), 1e-9);

		Sheet single = workbook.getSheet("Intensities Single Track A");
		assertEquals("1#A tracks", single.getCell(1, 0).getContents());
		// One header row plus frames 0 to 17, the last frame of any A track.
		assertEquals(19, single.getRows());
		// Outside frames 3 to 12 the disk reads the lone track's nearest detection at (50, 50),
		// where no spot is drawn on those frames.
		for (int t = 0; t <= 17; t++)
			assertEquals("frame " + t, t >= 3 && t <= 12 ? ColocTrackExample.SPOT : ColocTrackExample.BACKGROUND,
					number(single, 1, t + 1), 1e-9);

		Sheet coloc = workbook.getSheet("Intensities Coloc Track A");
		assertEquals("0#A tracks", coloc.getCell(1, 0).getContents());
		assertEquals("0#B tracks", coloc.getCell(2, 0).getContents());
		workbook.close();
	}

	@Test
	public void diskOverTheImageEdgeAveragesOnlyThePixelsInside()
	{
		TrackSegment track = new TrackSegment();
		track.addDetection(new Detection(0, 0, 0, 0));
		// This sequence only supplies sizes; the pixel values come from the plane passed below.
		Sequence sequence = new Sequence(4, 4, new Object[][][] { { { new double[16] } } }, false);
		double[] plane = new double[16];
		java.util.Arrays.fill(plane, 100);
		plane[0] = 3;
		plane[1] = 6;
		plane[4] = 9;
		TrackAnalysisDisk analysis = new TrackAnalysisDisk(track, sequence, "corner");
		// A radius of 1 at (0, 0) takes index 0, index 1 (x 1) and index 4 (y 1); (1, 1) lies √2
		// away, so the mean is (3 + 6 + 9) / 3 = 6.
		analysis.fillAveragingSeriesAtT(0, 5, new double[][][] { { plane } }, 1);
		assertEquals(6, analysis.meanIntensity[0].getY(0).doubleValue(), 1e-9);
	}

	private static double number(Sheet sheet, int column, int row)
	{
		// The cast fails if the cell holds text rather than a number.
		return ((NumberCell) sheet.getCell(column, row)).getValue();
	}

	/**
	 * Depth first through nested containers, returning the first JFileChooser found.
	 */
	private static JFileChooser findChooser(Container container)
	{
		for (Component component : container.getComponents())
		{
			if (component instanceof JFileChooser)
				return (JFileChooser) component;
			if (component instanceof Container)
			{
				JFileChooser found = findChooser((Container) component);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
