/*
 * Stand-in for the host program's Detection (one spot of a track), written from this plug-in's
 * calls; not the host's code.
 */
package plugins.nchenouard.spot;

public class Detection
{
	private final double x;
	private final double y;
	private final double z;
	private final int t;
	private boolean selected;

	public Detection(double x, double y, double z, int t)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.t = t;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public double getZ()
	{
		return z;
	}

	public int getT()
	{
		return t;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}
}
