/*
 * Checks colocalisation on the example host and the pairing helpers it rests on. The first test
 * runs Compute with the field's own search distance and expects both A tracks as keys of the
 * result map, the partnered track joined to the single B track on its shared frames, and the lone
 * track with no partner. The second test calls the helpers directly: an entry without a detection
 * yields no pair, and the distance cut keeps a pair lying exactly at the search distance.
 */
package plugins.lagache.colocTrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import plugins.fab.trackmanager.TrackManager;
import plugins.fab.trackmanager.TrackSegment;
import plugins.nchenouard.spot.Detection;

public class ColocDetectionPairResultTest
{
	@Test
	public void computeFindsEachTrackOfSetAWithItsPartnersAndSharedFrames()
	{
		TrackManager manager = ColocTrackExample.createHost();
		// Null leaves the search distance field at its own value, and the expected frames below
		// depend on that value.
		TrackProcessorColocalizer processor = ColocTrackExample.computeOnHost(manager, null);
		TrackSegment partnered = manager.getTrackPool().getTrackGroupList().get(0).getTrackSegmentList().get(0);
		TrackSegment lone = manager.getTrackPool().getTrackGroupList().get(0).getTrackSegmentList().get(1);
		TrackSegment partner = manager.getTrackPool().getTrackGroupList().get(1).getTrackSegmentList().get(0);

		assertEquals("Track selected in set A : 2", processor.setTrackSetA.getText());
		assertEquals("Track selected in set B : 1", processor.setTrackSetB.getText());
		assertEquals(2, processor.tiwtHashMap.size());
		TrackInteractWithTrack tiwt = processor.tiwtHashMap.get(partnered);
		assertEquals(Arrays.asList(partner), tiwt.tsAssociatedList);
		// Copied and sorted so the check does not depend on the order in which the frames were
		// stored.
		ArrayList<Integer> frames = new ArrayList<Integer>(tiwt.tsAssociatedListHM.get(partner));
		Collections.sort(frames);
		// Both tracks share x and are 2|t-10| apart in y, so 4 at frames 8 and 12 and 6 at frames
		// 7 and 13; the partner has no detection at frame 10.
		assertEquals(Arrays.asList(8, 9, 11, 12), frames);
		assertTrue(processor.tiwtHashMap.get(lone).tsAssociatedList.isEmpty());
	}

	@Test
	public void pairsNeedBothDetectionsAndKeepTheSearchDistanceItself()
	{
		TrackSegment trackA = new TrackSegment();
		TrackSegment trackB = new TrackSegment();
		ArrayList<DetectionAndTrack> noDetection = new ArrayList<DetectionAndTrack>();
		noDetection.add(new DetectionAndTrack(trackA, null));
		ArrayList<DetectionAndTrack> atOrigin = new ArrayList<DetectionAndTrack>();
		atOrigin.add(new DetectionAndTrack(trackB, new Detection(0, 0, 0, 0)));
		// trackA's only entry has a null detection, so no pair is built.
		assertTrue(ColocDetectionPairResult.appDetectConstruction(noDetection, atOrigin).isEmpty());

		ArrayList<DetectionAndTrack> atSearchDistance = new ArrayList<DetectionAndTrack>();
		// (3, 4) lies exactly 5 from the origin (9 + 16 = 25); the next entry lies just beyond 5.
		atSearchDistance.add(new DetectionAndTrack(trackA, new Detection(3, 4, 0, 0)));
		atSearchDistance.add(new DetectionAndTrack(trackA, new Detection(3, 4.001, 0, 0)));
		ArrayList<ColocDetectionPairResult> kept = ColocDetectionPairResult.appDetectSelectManual(
				ColocDetectionPairResult.appDetectConstruction(atSearchDistance, atOrigin), 5);
		assertEquals(1, kept.size());
		// Only the pair at exactly 5 survives, so the cut at maxRadius is inclusive.
		assertEquals(5, kept.get(0).distance, 0);
	}
}
