package plugins.lagache.colocTrack;

import icy.sequence.Sequence;

import org.jfree.data.xy.XYSeries;

import plugins.fab.trackmanager.TrackSegment;
import plugins.nchenouard.spot.Detection;

/**
 * Mean intensity of each channel over a disk centred on the track's detection, frame by frame.
 */
public class TrackAnalysisDisk extends TrackAnalysis
{
	/**
	 * One series per channel of the sequence: (t, mean over the disk at t).
	 */
	XYSeries[] meanIntensity;

	TrackAnalysisDisk(TrackSegment track, Sequence sequence, String description)
	{
		super(track, sequence, description);
		meanIntensity = new XYSeries[sequence.getSizeC()];
		for (int c = 0; c < meanIntensity.length; c++)
			meanIntensity[c] = new XYSeries("channel " + c);
	}

	/**
	 * Adds (t, mean) to each channel's series: the mean of imageTab[z][c] over the pixels inside the
	 * image within diskRadius of the detection, in its z plane. The detection is the track's own at
	 * t, else the track's nearest in time (the earlier of two as near), so frames before and after
	 * the track are read where it starts and ends. timeClip is not used here: the caller bounds the
	 * frames.
	 */
	void fillAveragingSeriesAtT(int t, int timeClip, double[][][] imageTab, double diskRadius)
	{
		Detection detection = track.getDetectionAtTime(t);
		for (int k = 1; detection == null; k++)
		{
			detection = track.getDetectionAtTime(t - k);
			if (detection == null)
				detection = track.getDetectionAtTime(t + k);
		}
		int sizeX = sequence.getSizeX();
		int sizeY = sequence.getSizeY();
		int z = (int) Math.round(detection.getZ());
		int minX = Math.max(0, (int) Math.ceil(detection.getX() - diskRadius));
		int maxX = Math.min(sizeX - 1, (int) Math.floor(detection.getX() + diskRadius));
		int minY = Math.max(0, (int) Math.ceil(detection.getY() - diskRadius));
		int maxY = Math.min(sizeY - 1, (int) Math.floor(detection.getY() + diskRadius));
		for (int c = 0; c < meanIntensity.length; c++)
		{
			double sum = 0;
			int count = 0;
			for (int y = minY; y <= maxY; y++)
				for (int x = minX; x <= maxX; x++)
				{
					double dx = x - detection.getX();
					double dy = y - detection.getY();
					if (dx * dx + dy * dy <= diskRadius * diskRadius)
					{
						sum += imageTab[z][c][y * sizeX + x];
						count++;
					}
				}
			meanIntensity[c].add(t, sum / count);
		}
	}

	@Override
	public void clearSeries()
	{
		for (XYSeries series : meanIntensity)
			series.clear();
	}
}
