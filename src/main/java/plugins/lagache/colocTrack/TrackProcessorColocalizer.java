/*
 * Measures colocalization between two user-chosen sets of tracks and exports the results to an
 * Excel workbook. The two set buttons fill set A and set B from tracks whose detections are all
 * selected. Compute then takes each frame of the display sequence, pairs detections of A and B
 * tracks, filters the pairs by the typed search distance, and regroups them per A track into
 * TrackInteractWithTrack records. exportToXLS reads only those records and writes a summary sheet
 * of partners and interaction spans. It then writes disk-averaged intensity time courses, first
 * for A tracks without partners and then for A tracks followed by their partners.
 */
package plugins.lagache.colocTrack;

import icy.file.FileUtil;
import icy.gui.util.GuiUtil;
import icy.sequence.Sequence;
import icy.sequence.SequenceEvent;
import icy.sequence.SequenceListener;
import icy.type.collection.array.ArrayUtil;
import icy.util.XLSUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import plugins.fab.trackmanager.PluginTrackManagerProcessor;
import plugins.fab.trackmanager.TrackGroup;
import plugins.fab.trackmanager.TrackSegment;

public class TrackProcessorColocalizer extends PluginTrackManagerProcessor implements ActionListener, SequenceListener
{
	JButton setTrackSetA = new JButton("");

	JButton setTrackSetB = new JButton("");

	JButton setROIButton = new JButton("");


	/**
	 * Search distance as text. Compute parses it with Double.parseDouble, so non-numeric input
	 * throws NumberFormatException there.
	 */
	JTextField value = new JTextField("5");
	
	JButton exportToXLSButton = new JButton("export results to excel");

	ArrayList<TrackSegment> trackSegmentSetA = new ArrayList<TrackSegment>();

	ArrayList<TrackSegment> trackSegmentSetB = new ArrayList<TrackSegment>();

	/**
	 * Maps each frame index to the colocalized detection pairs kept after the distance filter.
	 * Compute rebuilds it from scratch on every run.
	 */
	HashMap<Integer, ArrayList<ColocDetectionPairResult>> cdprHashMap = new HashMap<Integer, ArrayList<ColocDetectionPairResult>>();
	
	/**
	 * For each track of set A, its partner tracks and interaction frames. This is the only data
	 * exportToXLS reads, so an export shows the last Compute run and has no data rows if Compute
	 * never ran.
	 */
	HashMap<TrackSegment, TrackInteractWithTrack> tiwtHashMap = new HashMap<TrackSegment, TrackInteractWithTrack>();

	
	// value to store results
	double[] results = null;

	public TrackProcessorColocalizer()
	{
		super();
		// set plugin name
		setName("Track Colocolizer");

		// create GUI
		panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));

		panel.add(GuiUtil.createLineBoxPanel(setTrackSetA, setTrackSetB));
		panel.add(GuiUtil.createCenteredBoldLabel("Search distance for colocalized tracks"));
		panel.add(GuiUtil.createLineBoxPanel(value));
		panel.add(GuiUtil.createLineBoxPanel(exportToXLSButton));


		// listen events
		setTrackSetA.addActionListener(this);
		setTrackSetB.addActionListener(this);
		
		exportToXLSButton.addActionListener(this);

		refreshDisplay();
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Each set button replaces its set with every track in the pool whose detections are all
		// selected. The label refresh at the end then shows the new counts.
		if (e.getSource() == setTrackSetA)
		{
			trackSegmentSetA.clear();
			for (TrackGroup group : trackPool.getTrackGroupList())
				for (TrackSegment trackSegment : group.getTrackSegmentList())
					if (trackSegment.isAllDetectionSelected())
						trackSegmentSetA.add(trackSegment);
		}
		
		if (e.getSource() == setTrackSetB)
		{
			trackSegmentSetB.clear();
			for (TrackGroup group : trackPool.getTrackGroupList())
				for (TrackSegment trackSegment : group.getTrackSegmentList())
					if (trackSegment.isAllDetectionSelected())
						trackSegmentSetB.add(trackSegment);
		}
		
		if (e.getSource() == exportToXLSButton)
		{		
			exportToXLS();							
		}
			
		
		refreshDisplay();
	}

	/**
	 * Asks for a file, then writes one summary sheet and six intensity sheets into it. Cancelling
	 * the dialog, or failing to open the workbook, returns before anything is written.
	 */
	private void exportToXLS()
	{
		
			int row = 0;
			WritableWorkbook WW = null;
			WritableSheet WS = null;

			JFileChooser chooser = new JFileChooser();

			chooser.setDialogTitle("Select xls file.");

			int returnVal = chooser.showOpenDialog(null);
			if (returnVal != JFileChooser.APPROVE_OPTION)
				return;

			File file = chooser.getSelectedFile();
			try
			{
				// add .xls extension if needed
				if (FileUtil.getFileExtension(file.getPath(), false)
						.equalsIgnoreCase("xls"))
				{
					// valid one
				}
				else
				{
					// Any other name gets .xls appended: "results" becomes "results.xls", while
					// "data.XLS" is kept because the check ignores case.
					file = new File(file.getPath() + ".xls");

				}

				WW = XLSUtil.loadWorkbookForWrite(file);
			}

			catch (Exception e)
			{
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, "Could not write " + file.getPath() + ": " + e.getMessage());
				return;
			}

			WS = XLSUtil.createNewPage(WW, "Interactions");

			// add summary sheet
			XLSUtil.setCellString(WS, 0, 0, "Date of XLS page:");
			// Row 0 holds the label, row 1 the date and row 2 the column headers. Each A track
			// then takes one row, starting at row 3.
			row++;
			XLSUtil.setCellString(WS, 0, row, (new Date()).toString());
			row++;

			int cursorY=row;
			XLSUtil.setCellString(WS, 0, cursorY, "track A #");
			XLSUtil.setCellString(WS, 1, cursorY, "ini. t of A");
			XLSUtil.setCellString(WS, 2, cursorY, "final. t of A");
			XLSUtil.setCellString(WS, 3, cursorY, "duration of A");
			XLSUtil.setCellString(WS, 4, cursorY, "nb of coloc.");
			XLSUtil.setCellString(WS, 5, cursorY, "track B #");
			XLSUtil.setCellString(WS, 6, cursorY, "ini. t of B");
			XLSUtil.setCellString(WS, 7, cursorY, "final. t of B");
			XLSUtil.setCellString(WS, 8, cursorY, "duration of B");
			XLSUtil.setCellString(WS, 9, cursorY, "ini. t of interact.");
			XLSUtil.setCellString(WS,10, cursorY, "final. t of interact.");
			XLSUtil.setCellString(WS,11, cursorY, "duration of interact.");
			XLSUtil.setCellString(WS,12, cursorY, "ratio");

			
			// Rows follow HashMap iteration order, not the order of set A. Column 0 gives the
			// track's index in set A, or -1 from indexOf if the track is no longer in the set.
			for (TrackSegment tsA : tiwtHashMap.keySet())
			{
				cursorY++;
				TrackInteractWithTrack tiwt = tiwtHashMap.get(tsA);

				XLSUtil.setCellNumber(WS, 0, cursorY, trackSegmentSetA.indexOf(tsA));
				XLSUtil.setCellNumber(WS, 1, cursorY, tsA.getFirstDetection().getT());
				XLSUtil.setCellNumber(WS, 2, cursorY, tsA.getLastDetection().getT());
				// Duration counts both end frames: a first frame of 4 and a last frame of 9 give
				// 6.
				XLSUtil.setCellNumber(WS, 3, cursorY, tsA.getLastDetection().getT() - tsA.getFirstDetection().getT()+1);
				// Number of distinct partner tracks, not of interaction frames.
				XLSUtil.setCellNumber(WS, 4, cursorY, tiwt.tsAssociatedList.size());
	
				if (tiwt.tsAssociatedList==null)
					continue;
	
			
				// Each partner B takes eight columns starting at column 5, so a second partner
				// starts at column 13. The headers only label the first block.
				int cursorX=5;			
				
				for (TrackSegment tsB : tiwt.tsAssociatedList)
				{
					XLSUtil.setCellNumber(WS, cursorX, cursorY, trackSegmentSetB.indexOf(tsB));
					cursorX++;
					XLSUtil.setCellNumber(WS, cursorX, cursorY, tsB.getFirstDetection().getT());
					cursorX++;
					XLSUtil.setCellNumber(WS, cursorX, cursorY, tsB.getLastDetection().getT());
					cursorX++;
					XLSUtil.setCellNumber(WS, cursorX, cursorY, tsB.getLastDetection().getT() - tsB.getFirstDetection().getT()+1);
					cursorX++;
					int last=tiwt.tsAssociatedListHM.get(tsB).size();
					// Sorting in place makes element 0 and element last-1 the first and last
					// interaction frames. It also reorders the list stored in the record.
					Collections.sort(tiwt.tsAssociatedListHM.get(tsB));
					XLSUtil.setCellNumber(WS, cursorX, cursorY, tiwt.tsAssociatedListHM.get(tsB).get(0));
					cursorX++; 					
					XLSUtil.setCellNumber(WS, cursorX, cursorY, tiwt.tsAssociatedListHM.get(tsB).get(last-1));
					cursorX++;
					// Ratio is the number of interaction frames over the span they cover. Frames
					// 3, 5, 6 and 9 span 9-3+1 = 7 frames, giving 4/7 ≈ 0.571.
					double ratio=(double)tiwt.tsAssociatedListHM.get(tsB).size()/(tiwt.tsAssociatedListHM.get(tsB).get(last-1)-tiwt.tsAssociatedListHM.get(tsB).get(0)+1);
					XLSUtil.setCellNumber(WS, cursorX, cursorY, tiwt.tsAssociatedListHM.get(tsB).get(last-1)-tiwt.tsAssociatedListHM.get(tsB).get(0)+1);
					cursorX++;
					XLSUtil.setCellNumber(WS, cursorX, cursorY, ratio);
					cursorX++;
				}
			}
			
			// These three sheets hold one column per A track without partners. Tracks 1 to 250 go
			// to the first sheet, 251 to 500 to the second and the rest to the third, so track 300
			// lands in column 50 of the second sheet.
			WritableSheet WS2 = XLSUtil.createNewPage(WW, "Intensities Single Track A");
			WritableSheet WS3 = XLSUtil.createNewPage(WW, "Intensities Single Track A (2)");
			WritableSheet WS4 = XLSUtil.createNewPage(WW, "Intensities Single Track A (3)");

			// Disk radius handed to the intensity averaging, and the number of frames added before
			// the first detection and after the last.
			double diskRadius=3;
			int timeClip=5;
			
			int cntTrack=1;
			
			XLSUtil.setCellString(WS2, 0, 0, "time");
			XLSUtil.setCellString(WS3, 0, 0, "time");
			XLSUtil.setCellString(WS4, 0, 0, "time");

			for (TrackSegment tsA : tiwtHashMap.keySet())
			{
				TrackInteractWithTrack tiwt = tiwtHashMap.get(tsA);	
	
				int s=tiwt.tsAssociatedList.size();	
				if (s==0)
				{
			
					TrackGroup group = tsA.getOwnerTrackGroup();
					Sequence sequenceA = group.getSequence();
					// The description is the track's index in its own group, then "#", then the
					// group description.
					TrackAnalysisDisk analysis = new TrackAnalysisDisk(tsA, sequenceA, group.getTrackSegmentList().indexOf(tsA)+"#"+group.getDescription());
					
					if (cntTrack<251)
						XLSUtil.setCellString(WS2, cntTrack, 0, analysis.description);
					if (cntTrack>250 && cntTrack<501)
						XLSUtil.setCellString(WS3, cntTrack-250, 0, analysis.description);
					if (cntTrack>500)
						XLSUtil.setCellString(WS4, cntTrack-500, 0, analysis.description);

					
					int cnt=0;
					// Frames run from timeClip before the track's first detection to timeClip
					// after its last, clamped to the sequence. A track on frames 2 to 10 in a
					// 12-frame sequence gives frames 0 to 11.
					for (int t=Math.max(0, tsA.getFirstDetection().getT()-timeClip);t<=Math.min(sequenceA.getSizeT()-1,tsA.getLastDetection().getT()+timeClip); t++)
					{	
						
						// Builds every z plane and channel of frame t as a double array, honoring
						// signed pixel types, for the averaging call.
						double[][][] imageTab = new double[sequenceA
						                                   .getSizeZ()][sequenceA.getSizeC()][];
						for (int z = 0; z < sequenceA.getSizeZ(); z++)
							for (int c = 0; c < sequenceA.getSizeC(); c++)
								imageTab[z][c] = (double[]) ArrayUtil
										.arrayToDoubleArray(sequenceA.getImage(t, z, c)
										.getDataXY(0), sequenceA.isSignedDataType());
	
						analysis.fillAveragingSeriesAtT(t, timeClip, imageTab, diskRadius);
						if (cntTrack<251)
						{
							// Row t+1 holds frame t because row 0 holds the headers. Column 0 gets
							// the frame number again each time a track writes that row.
							XLSUtil.setCellNumber(WS2, 0, t+1, t);
							// cnt counts the frames handled so far, one per averaging call, and
							// indexes the value read back from meanIntensity[0].
							XLSUtil.setCellNumber(WS2, cntTrack, t+1, analysis.meanIntensity[0].getY(cnt).doubleValue());
						}
						if (cntTrack>250 && cntTrack<501)
						{
							XLSUtil.setCellNumber(WS3, 0, t+1, t);
							XLSUtil.setCellNumber(WS3, cntTrack-250, t+1, analysis.meanIntensity[0].getY(cnt).doubleValue());
						}
						if (cntTrack>500)
						{
							XLSUtil.setCellNumber(WS4, 0, t+1, t);
							XLSUtil.setCellNumber(WS4, cntTrack-500, t+1, analysis.meanIntensity[0].getY(cnt).doubleValue());
						}
						cnt++;
					}	
					
					cntTrack++;
					
				}		
			}
			
			// Same layout as the previous three sheets, but for A tracks with partners. Each such
			// A track's column is followed by one column per partner B, all sharing the counter
			// cntTrackbis, so the 250-column split can fall between an A track and its partners.
			WritableSheet WS5 = XLSUtil.createNewPage(WW, "Intensities Coloc Track A");
			WritableSheet WS6 = XLSUtil.createNewPage(WW, "Intensities Coloc Track A (2)");
			WritableSheet WS7 = XLSUtil.createNewPage(WW, "Intensities Coloc Track A (3)");

			int cntTrackbis=1;
			
			XLSUtil.setCellString(WS5, 0, 0, "time");
			XLSUtil.setCellString(WS6, 0, 0, "time");
			XLSUtil.setCellString(WS7, 0, 0, "time");

			for (TrackSegment tsA : tiwtHashMap.keySet())
			{
				TrackInteractWithTrack tiwt = tiwtHashMap.get(tsA);	
	
				// Sheets 5 to 7 take only A tracks that have at least one partner.
				if (tiwt.tsAssociatedList.size()>0)
				{

					TrackGroup group = tsA.getOwnerTrackGroup();
					Sequence sequenceA = group.getSequence();
					TrackAnalysisDisk analysis = new TrackAnalysisDisk(tsA, sequenceA, group.getTrackSegmentList().indexOf(tsA)+"#"+group.getDescription());

					
					if (cntTrackbis<251)
						XLSUtil.setCellString(WS5, cntTrackbis, 0, analysis.description);	
					if (cntTrackbis>250 && cntTrackbis<501)
							XLSUtil.setCellString(WS6, cntTrackbis-250, 0, analysis.description);
					if (cntTrackbis>500)
							XLSUtil.setCellString(WS7, cntTrackbis-500, 0, analysis.description);
										
					int cnt=0;
					for (int t=Math.max(0, tsA.getFirstDetection().getT()-timeClip);t<=Math.min(sequenceA.getSizeT()-1,tsA.getLastDetection().getT()+timeClip); t++)
					{	
					    
						
						double[][][] imageTab = new double[sequenceA
						                                   .getSizeZ()][sequenceA.getSizeC()][];
						for (int z = 0; z < sequenceA.getSizeZ(); z++)
							for (int c = 0; c < sequenceA.getSizeC(); c++)
							{
								imageTab[z][c] = (double[]) ArrayUtil
												.arrayToDoubleArray(sequenceA.getImage(t, z, c)
														.getDataXY(0), sequenceA.isSignedDataType());
							}
						
						analysis.fillAveragingSeriesAtT(t, timeClip, imageTab, diskRadius);

						if (cntTrackbis<251)
						{
							XLSUtil.setCellNumber(WS5, 0, t+1, t);
							XLSUtil.setCellNumber(WS5, cntTrackbis, t+1, analysis.meanIntensity[0].getY(cnt).doubleValue());
						}
						if (cntTrackbis>250 && cntTrackbis<501)
						{
							XLSUtil.setCellNumber(WS6, 0, t+1, t);
							XLSUtil.setCellNumber(WS6, cntTrackbis-250, t+1, analysis.meanIntensity[0].getY(cnt).doubleValue());
						}
						if (cntTrackbis>500)
						{
							XLSUtil.setCellNumber(WS7, 0, t+1, t);
							XLSUtil.setCellNumber(WS7, cntTrackbis-500, t+1, analysis.meanIntensity[0].getY(cnt).doubleValue());
						}
						cnt++;
					}					
					
					
					// Advanced before the partners so they take the columns right after their A
					// track.
					cntTrackbis++;
					
					for (TrackSegment tsB : tiwt.tsAssociatedList)
					{
						TrackGroup groupB = tsB.getOwnerTrackGroup();
						Sequence sequenceB = groupB.getSequence();
						// Each partner is measured in its own group's sequence, over its own
						// clamped time window.
						TrackAnalysisDisk analysisB = new TrackAnalysisDisk(tsB, sequenceB, groupB.getTrackSegmentList().indexOf(tsB)+"#"+groupB.getDescription());
						
						if (cntTrackbis<251)
							XLSUtil.setCellString(WS5, cntTrackbis, 0, analysisB.description);
						if (cntTrackbis>250 && cntTrackbis<501)
								XLSUtil.setCellString(WS6, cntTrackbis-250, 0, analysisB.description);
						if (cntTrackbis>500)
								XLSUtil.setCellString(WS7, cntTrackbis-500, 0, analysisB.description);						
						int cntB=0;
						for (int t=Math.max(0, tsB.getFirstDetection().getT()-timeClip);t<=Math.min(sequenceB.getSizeT()-1,tsB.getLastDetection().getT()+timeClip); t++)
						{	
							
							double[][][] imageTab = new double[sequenceB
							                                   .getSizeZ()][sequenceB.getSizeC()][];
							for (int z = 0; z < sequenceB.getSizeZ(); z++)
								for (int c = 0; c < sequenceB.getSizeC(); c++)
								{
									imageTab[z][c] = (double[]) ArrayUtil
													.arrayToDoubleArray(sequenceB.getImage(t, z, c)
															.getDataXY(0), sequenceB.isSignedDataType());	

								}
							analysisB.fillAveragingSeriesAtT(t, timeClip, imageTab, diskRadius);
							if (cntTrackbis<251)
							{
								XLSUtil.setCellNumber(WS5, 0, t+1, t);
								XLSUtil.setCellNumber(WS5, cntTrackbis, t+1, analysisB.meanIntensity[0].getY(cntB).doubleValue());
							}
							if (cntTrackbis>250 && cntTrackbis<501)
							{
								XLSUtil.setCellNumber(WS6, 0, t+1, t);
								XLSUtil.setCellNumber(WS6, cntTrackbis-250, t+1, analysisB.meanIntensity[0].getY(cntB).doubleValue());
							}
							if (cntTrackbis>500)
							{
								XLSUtil.setCellNumber(WS7, 0, t+1, t);
								XLSUtil.setCellNumber(WS7, cntTrackbis-500, t+1, analysisB.meanIntensity[0].getY(cntB).doubleValue());
							}
							cntB++;
						}	
						cntTrackbis++;						
					}
				}
			}
			
			
				
		// release resources
		try
		{
			// Write failures are printed and shown to the user, and the method then returns.
			XLSUtil.saveAndClose(WW);					
		}
		catch (WriteException e)
		{

			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Could not write " + file.getPath() + ": " + e.getMessage());
		}
		catch (IOException e)
		{

			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Could not write " + file.getPath() + ": " + e.getMessage());
		}			
	}

	/**
	 * Button labels show a prompt while a set is empty and the track count once it is filled.
	 */
	private void refreshDisplay()
	{
		// check trackSegmentSetA
		if (trackSegmentSetA.size() == 0)
		{
			setTrackSetA.setText("Put current selection in track set A");
		}
		else
		{
			setTrackSetA.setText("Track selected in set A : "
					+ trackSegmentSetA.size());
		}
		// check trackSegmentSetB
		if (trackSegmentSetB.size() == 0)
		{
			setTrackSetB.setText("Put current selection in track set B");
		}
		else
		{
			setTrackSetB.setText("Track selected in set B : "
					+ trackSegmentSetB.size());
		}

	}

	/**
	 * Empties both sets only; the computed maps keep the last results.
	 */
	public void Close()
	{
		trackSegmentSetA.clear();
		trackSegmentSetB.clear();
	}

	/**
	 * Needs a display sequence, an enabled processor and non-empty sets A and B; otherwise it
	 * returns with earlier results untouched.
	 */
	public void Compute()
	{
		if (trackPool.getDisplaySequence() == null)
			return;
		// Removing before adding keeps the processor registered only once on the display sequence
		// across repeated Compute calls.
		trackPool.getDisplaySequence().removeListener(this);
		Sequence displaySequence = trackPool.getDisplaySequence();
		if (displaySequence != null)
			trackPool.getDisplaySequence().addListener(this);

		if (this.isEnabled() == false)
			return;
		if (trackSegmentSetA.size() == 0)
			return;
		if (trackSegmentSetB.size() == 0)
			return;

		// Both maps are rebuilt, so pairs from an earlier run do not remain.
		this.cdprHashMap.clear();
		this.tiwtHashMap.clear();


		// Every frame of the display sequence is scanned, and at each frame every track of each
		// set is paired with its detection at that frame.
		for (int t = 0; t < trackPool.getTrackManager().getDisplaySequence().getSizeT(); t++)
		{
			// construct the correct A list
			final ArrayList<DetectionAndTrack> dSetA = new ArrayList<DetectionAndTrack>();
			for (TrackSegment tsA : trackSegmentSetA)
			{
				// iterate over all tracks of the set A
				dSetA.add(new DetectionAndTrack(tsA, tsA.getDetectionAtTime(t)));
			}

			// construct the correct B list
			final ArrayList<DetectionAndTrack> dSetB = new ArrayList<DetectionAndTrack>();
			for (TrackSegment tsB : trackSegmentSetB)
			{
				// iterate over all tracks of the set B
				dSetB.add(new DetectionAndTrack(tsB, tsB.getDetectionAtTime(t)));
			}
			
																		
		    // Parsed again from the text field for each frame.
		    double max_radius = Double.parseDouble(this.value.getText());

			// find association among this detections
			final ArrayList<ColocDetectionPairResult> cdprList;

			// Candidate pairs are built from both lists, then filtered by the search distance.
			ArrayList<ColocDetectionPairResult> cdprList0 = ColocDetectionPairResult
					.appDetectConstruction(dSetA, dSetB);

			cdprList = ColocDetectionPairResult.appDetectSelectManual(cdprList0, max_radius);

			this.cdprHashMap.put(t, cdprList);
			
		}
				
		// Regroups the per-frame pairs by A track. Each pair whose trackA is this same object adds
		// its trackB and frame, so every A track gets an entry, even one with no partners.
		for (TrackSegment tsA : trackSegmentSetA)
		{
			TrackInteractWithTrack tiwt = new TrackInteractWithTrack(tsA);
			
			// Frames come in map order, which is not guaranteed to be sorted; the export sorts
			// them.
			for (Integer key : this.cdprHashMap.keySet()) 
			{
				ArrayList<ColocDetectionPairResult> cdprList=this.cdprHashMap.get(key);
				
				for (ColocDetectionPairResult cdpr : cdprList) 
				{
					if (cdpr.trackA==tsA)
						tiwt.addAssociatedTrack(cdpr.trackB, key);					
				}
			}
			this.tiwtHashMap.put(tsA, tiwt);
		}

	}



	/**
	 * The processor does not respond to sequence changes, display changes or a sequence closing.
	 */
	@Override
	public void sequenceChanged(SequenceEvent sequenceEvent)
	{
	}

	@Override
	public void displaySequenceChanged()
	{
	}

	@Override
	public void sequenceClosed(Sequence sequence)
	{
	}
}
