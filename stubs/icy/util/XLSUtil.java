/*
 * Stand-in for the host program's XLSUtil, written from this plug-in's calls; not the host's code.
 * The .xls writing is jxl's.
 */
package icy.util;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableCell;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class XLSUtil
{
	/**
	 * A writable copy of the workbook in file where it exists, else a new one; both are written to
	 * file.
	 */
	public static WritableWorkbook loadWorkbookForWrite(File file) throws IOException, BiffException
	{
		if (file.exists())
			return Workbook.createWorkbook(file, Workbook.getWorkbook(file));
		return Workbook.createWorkbook(file);
	}

	/**
	 * A new sheet at the end of workbook; an older one of the same name is replaced.
	 */
	public static WritableSheet createNewPage(WritableWorkbook workbook, String name)
	{
		String[] names = workbook.getSheetNames();
		for (int i = 0; i < names.length; i++)
			if (names[i].equals(name))
			{
				workbook.removeSheet(i);
				break;
			}
		return workbook.createSheet(name, workbook.getNumberOfSheets());
	}

	/**
	 * Writes value in column x, row y; false where jxl refuses it.
	 */
	public static boolean setCellString(WritableSheet sheet, int x, int y, String value)
	{
		return setCell(sheet, new Label(x, y, value));
	}

	/**
	 * Writes value in column x, row y; false where jxl refuses it.
	 */
	public static boolean setCellNumber(WritableSheet sheet, int x, int y, double value)
	{
		return setCell(sheet, new Number(x, y, value));
	}

	private static boolean setCell(WritableSheet sheet, WritableCell cell)
	{
		try
		{
			sheet.addCell(cell);
			return true;
		}
		catch (WriteException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public static void saveAndClose(WritableWorkbook workbook) throws IOException, WriteException
	{
		workbook.write();
		workbook.close();
	}
}
