package plugins.lagache.colocTrack;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;

import icy.sequence.Sequence;
import plugins.fab.trackmanager.TrackGroup;
import plugins.fab.trackmanager.TrackManager;
import plugins.fab.trackmanager.TrackSegment;
import plugins.nchenouard.spot.Detection;

/**
 * Starts the processor in the stand-in host of stubs/, doing the host's part: a synthetic sequence
 * with its tracks, the processor joined to the track manager, the two sets chosen and Compute run;
 * then the processor's panel is shown. An optional first argument is the search distance.
 */
public class ColocTrackExample
{
	static final int SIZE = 64;
	static final int FRAMES = 20;
	static final int BACKGROUND = 10;
	static final int SPOT = 200;
	static final double SPOT_RADIUS = 4;

	/**
	 * A track manager on a SIZE x SIZE sequence of FRAMES frames, one z and one channel, 8 bits: a
	 * bright disk on each detection. Group "A tracks" holds a track on frames 2 to 17 and a lone one
	 * on frames 3 to 12 that never meets a B track; group "B tracks" holds a track on frames 4 to 15
	 * but 10, within 5 pixels of the first A track on frames 8, 9, 11 and 12 only.
	 */
	static TrackManager createHost()
	{
		TrackSegment partnered = new TrackSegment();
		TrackSegment lone = new TrackSegment();
		TrackSegment partner = new TrackSegment();
		for (int t = 2; t <= 17; t++)
			partnered.addDetection(new Detection(20 + t * 0.5, 20, 0, t));
		for (int t = 3; t <= 12; t++)
			lone.addDetection(new Detection(50, 50, 0, t));
		for (int t = 4; t <= 15; t++)
			if (t != 10)
				partner.addDetection(new Detection(20 + t * 0.5, 20 + 2 * Math.abs(t - 10), 0, t));

		Object[][][] planes = new Object[FRAMES][1][1];
		for (int t = 0; t < FRAMES; t++)
		{
			byte[] plane = new byte[SIZE * SIZE];
			Arrays.fill(plane, (byte) BACKGROUND);
			for (TrackSegment track : Arrays.asList(partnered, lone, partner))
			{
				Detection d = track.getDetectionAtTime(t);
				if (d != null)
					for (int y = 0; y < SIZE; y++)
						for (int x = 0; x < SIZE; x++)
							if (Math.hypot(x - d.getX(), y - d.getY()) <= SPOT_RADIUS)
								plane[y * SIZE + x] = (byte) SPOT;
			}
			planes[t][0][0] = plane;
		}
		Sequence sequence = new Sequence(SIZE, SIZE, planes, false);

		TrackManager manager = new TrackManager(sequence);
		TrackGroup groupA = new TrackGroup(sequence, "A tracks");
		groupA.addTrackSegment(partnered);
		groupA.addTrackSegment(lone);
		TrackGroup groupB = new TrackGroup(sequence, "B tracks");
		groupB.addTrackSegment(partner);
		manager.getTrackPool().getTrackGroupList().add(groupA);
		manager.getTrackPool().getTrackGroupList().add(groupB);
		return manager;
	}

	/**
	 * Selects the detections of the manager's group at index, and only those.
	 */
	static void selectGroup(TrackManager manager, int index)
	{
		ArrayList<TrackGroup> groups = manager.getTrackPool().getTrackGroupList();
		for (TrackGroup group : groups)
			for (TrackSegment track : group.getTrackSegmentList())
				for (Detection detection : track.getDetectionList())
					detection.setSelected(group == groups.get(index));
	}

	/**
	 * Joins a new processor to the manager, puts the first group in set A and the second in set B,
	 * and runs Compute with searchDistance in the field, or the field's own where it is null.
	 */
	static TrackProcessorColocalizer computeOnHost(TrackManager manager, String searchDistance)
	{
		TrackProcessorColocalizer processor = new TrackProcessorColocalizer();
		manager.addProcessor(processor);
		selectGroup(manager, 0);
		processor.setTrackSetA.doClick();
		selectGroup(manager, 1);
		processor.setTrackSetB.doClick();
		if (searchDistance != null)
			processor.value.setText(searchDistance);
		processor.Compute();
		return processor;
	}

	public static void main(String[] args)
	{
		TrackProcessorColocalizer processor = computeOnHost(createHost(), args.length > 0 ? args[0] : null);
		JFrame frame = new JFrame("Track manager");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(processor.panel);
		frame.pack();
		frame.setVisible(true);
	}
}
