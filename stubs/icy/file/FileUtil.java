/*
 * Stand-in for the host program's FileUtil, written from this plug-in's calls; not the host's code.
 */
package icy.file;

import java.io.File;

public class FileUtil
{
	/**
	 * Extension of the file name in path, with or without its dot; empty when it has none.
	 */
	public static String getFileExtension(String path, boolean withDot)
	{
		String name = new File(path).getName();
		int dot = name.lastIndexOf('.');
		if (dot < 0)
			return "";
		return withDot ? name.substring(dot) : name.substring(dot + 1);
	}
}
