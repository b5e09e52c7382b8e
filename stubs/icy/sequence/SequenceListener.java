/*
 * Stand-in for the host program's SequenceListener, written from this plug-in's calls; not the
 * host's code.
 */
package icy.sequence;

public interface SequenceListener
{
	void sequenceChanged(SequenceEvent sequenceEvent);

	void sequenceClosed(Sequence sequence);
}
