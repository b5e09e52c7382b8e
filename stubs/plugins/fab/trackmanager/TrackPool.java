/*
 * Stand-in for the host program's TrackPool (the track groups a track manager holds), written from
 * this plug-in's calls; not the host's code.
 */
package plugins.fab.trackmanager;

import java.util.ArrayList;

import icy.sequence.Sequence;

public class TrackPool
{
	private final TrackManager trackManager;
	private final ArrayList<TrackGroup> trackGroupList = new ArrayList<TrackGroup>();

	TrackPool(TrackManager trackManager)
	{
		this.trackManager = trackManager;
	}

	public ArrayList<TrackGroup> getTrackGroupList()
	{
		return trackGroupList;
	}

	public Sequence getDisplaySequence()
	{
		return trackManager.getDisplaySequence();
	}

	public TrackManager getTrackManager()
	{
		return trackManager;
	}
}
