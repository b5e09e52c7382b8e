/*
 * Stand-in for the host program's TrackGroup (the tracks found on one sequence), written from this
 * plug-in's calls; not the host's code.
 */
package plugins.fab.trackmanager;

import java.util.ArrayList;

import icy.sequence.Sequence;

public class TrackGroup
{
	private final Sequence sequence;
	private final String description;
	private final ArrayList<TrackSegment> trackSegmentList = new ArrayList<TrackSegment>();

	public TrackGroup(Sequence sequence, String description)
	{
		this.sequence = sequence;
		this.description = description;
	}

	public void addTrackSegment(TrackSegment trackSegment)
	{
		trackSegment.ownerTrackGroup = this;
		trackSegmentList.add(trackSegment);
	}

	public Sequence getSequence()
	{
		return sequence;
	}

	public String getDescription()
	{
		return description;
	}

	public ArrayList<TrackSegment> getTrackSegmentList()
	{
		return trackSegmentList;
	}
}
