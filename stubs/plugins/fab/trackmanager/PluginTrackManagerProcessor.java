/*
 * Stand-in for the host program's base class of track manager processors, written from this
 * plug-in's calls; not the host's code.
 */
package plugins.fab.trackmanager;

import javax.swing.JPanel;

public abstract class PluginTrackManagerProcessor
{
	/**
	 * The processor's interface, shown by the track manager.
	 */
	public JPanel panel = new JPanel();

	/**
	 * Set by the track manager that the processor is joined to.
	 */
	public TrackPool trackPool;

	private String name;

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * The host's switch that turns a processor off is not rebuilt: every processor is on.
	 */
	public boolean isEnabled()
	{
		return true;
	}

	public abstract void Compute();

	public abstract void Close();

	public abstract void displaySequenceChanged();
}
