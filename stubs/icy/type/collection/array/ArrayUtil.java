/*
 * Stand-in for the host program's ArrayUtil, written from this plug-in's calls; not the host's code.
 */
package icy.type.collection.array;

public class ArrayUtil
{
	/**
	 * A byte, short, int, float or double array as a double[]; integer values are read as unsigned
	 * where signed is false.
	 */
	public static Object arrayToDoubleArray(Object array, boolean signed)
	{
		if (array instanceof double[])
			return ((double[]) array).clone();
		int length = java.lang.reflect.Array.getLength(array);
		double[] result = new double[length];
		for (int i = 0; i < length; i++)
		{
			if (array instanceof byte[])
				result[i] = signed ? ((byte[]) array)[i] : ((byte[]) array)[i] & 0xFF;
			else if (array instanceof short[])
				result[i] = signed ? ((short[]) array)[i] : ((short[]) array)[i] & 0xFFFF;
			else if (array instanceof int[])
				result[i] = signed ? ((int[]) array)[i] : ((int[]) array)[i] & 0xFFFFFFFFL;
			else
				result[i] = ((float[]) array)[i];
		}
		return result;
	}
}
