/*
 * Stand-in for the host program's Sequence (an image stack over z, time and channels), written from
 * this plug-in's calls; not the host's code.
 */
package icy.sequence;

import java.util.ArrayList;

import icy.image.IcyBufferedImage;

public class Sequence
{
	private final int sizeX;
	private final int sizeY;
	private final Object[][][] planes;
	private final boolean signed;
	private final ArrayList<SequenceListener> listeners = new ArrayList<SequenceListener>();

	/**
	 * @param planes
	 *            planes[t][z][c] is a primitive array of sizeX * sizeY values, row by row
	 * @param signed
	 *            whether integer values are signed
	 */
	public Sequence(int sizeX, int sizeY, Object[][][] planes, boolean signed)
	{
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.planes = planes;
		this.signed = signed;
	}

	public int getSizeX()
	{
		return sizeX;
	}

	public int getSizeY()
	{
		return sizeY;
	}

	public int getSizeT()
	{
		return planes.length;
	}

	public int getSizeZ()
	{
		return planes[0].length;
	}

	public int getSizeC()
	{
		return planes[0][0].length;
	}

	/**
	 * The image of channel c at (t, z), its one channel at index 0.
	 */
	public IcyBufferedImage getImage(int t, int z, int c)
	{
		return new IcyBufferedImage(planes[t][z][c]);
	}

	public boolean isSignedDataType()
	{
		return signed;
	}

	public void addListener(SequenceListener listener)
	{
		listeners.add(listener);
	}

	public void removeListener(SequenceListener listener)
	{
		listeners.remove(listener);
	}
}
