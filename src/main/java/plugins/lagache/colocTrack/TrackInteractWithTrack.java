/*
 * Records, for one reference track, the partner tracks it colocalized with and the frames of each
 * colocalization. Compute fills these records and the Excel export reads them.
 */
package plugins.lagache.colocTrack;

import java.util.ArrayList;
import java.util.HashMap;

import plugins.fab.trackmanager.TrackSegment;

class TrackInteractWithTrack
{
	TrackSegment referenceTrack;
	ArrayList<TrackSegment> tsAssociatedList = new ArrayList<TrackSegment>();
	HashMap<TrackSegment,ArrayList<Integer>> tsAssociatedListHM = new HashMap<TrackSegment,ArrayList<Integer>>();

	public TrackInteractWithTrack(TrackSegment referenceTrack)
	{
		this.referenceTrack=referenceTrack;		
	}
	
	/**
	 * The first call for a partner appends it to the ordered list and starts its frame list. Later
	 * calls only append the frame, so a frame recorded twice stays as two entries.
	 */
	void addAssociatedTrack(TrackSegment tsAssociated,Integer t)
	{ 
		if (tsAssociatedList.contains(tsAssociated)==false)
			{
				tsAssociatedList.add(tsAssociated);
				ArrayList<Integer> times=new ArrayList<Integer>();
				times.add(t);
				tsAssociatedListHM.put(tsAssociated, times);
			}
		else
			{
				tsAssociatedListHM.get(tsAssociated).add(t);
			}	
	}
}
