/*
 * Stand-in for the host program's track manager, written from this plug-in's calls; not the host's
 * code. It holds the track pool and the sequence the tracks are shown on, and joins processors to
 * its pool; the host's window and drawing are not rebuilt.
 */
package plugins.fab.trackmanager;

import icy.sequence.Sequence;

public class TrackManager
{
	private final Sequence displaySequence;
	private final TrackPool trackPool = new TrackPool(this);

	public TrackManager(Sequence displaySequence)
	{
		this.displaySequence = displaySequence;
	}

	public Sequence getDisplaySequence()
	{
		return displaySequence;
	}

	public TrackPool getTrackPool()
	{
		return trackPool;
	}

	/**
	 * Hands the processor this manager's track pool.
	 */
	public void addProcessor(PluginTrackManagerProcessor processor)
	{
		processor.trackPool = trackPool;
	}
}
