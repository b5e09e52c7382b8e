/*
 * Stand-in for the host program's SequenceEvent, written from this plug-in's calls; not the host's
 * code.
 */
package icy.sequence;

public class SequenceEvent
{
}
