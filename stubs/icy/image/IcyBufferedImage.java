/*
 * Stand-in for the host program's image class, written from this plug-in's calls; not the host's
 * code.
 */
package icy.image;

public class IcyBufferedImage
{
	private final Object[] channels;

	/**
	 * @param channels
	 *            one primitive array a channel, each a plane read row by row
	 */
	public IcyBufferedImage(Object... channels)
	{
		this.channels = channels;
	}

	public Object getDataXY(int c)
	{
		return channels[c];
	}
}
