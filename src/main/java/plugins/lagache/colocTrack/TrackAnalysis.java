package plugins.lagache.colocTrack;

import icy.sequence.Sequence;

import plugins.fab.trackmanager.TrackSegment;

/**
 * Base class for analyses computed along a TrackSegment of an image Sequence.
 */

public abstract class TrackAnalysis
{
	TrackSegment track;
	Sequence sequence;
	String description;
	/**
	 * Not read in this class; subclasses decide how it is used.
	 */
	int halfCropSize=5;

	/**
	 * Package-private class constructor
	 * 
	 * @param track
	 *            Owner TrackSegment of the TrackAnalysis
	 * @param sequence
	 *            Image Sequence upon which the tracks of the track segment are
	 *            drawn
	 * @param description
	 *            Description of the analysed track
	 */
	TrackAnalysis(TrackSegment track, Sequence sequence, String description)
	{
		// All three arguments are required; a null one throws IllegalArgumentException before any
		// field is assigned.
		if (track == null)
			throw new IllegalArgumentException(
					"NULL TrackSegment object is not allowed for creating a TrackAnalysis instance");
		if (sequence == null)
			throw new IllegalArgumentException(
					"NULL Sequence object is not allowed for creating a TrackAnalysis instance");
		if (description == null)
			throw new IllegalArgumentException(
					"NULL Sequence object is not allowed for creating a TrackAnalysis instance");
		this.track = track;
		this.sequence = sequence;
		this.description = description;
	}

	public abstract void clearSeries();

}
