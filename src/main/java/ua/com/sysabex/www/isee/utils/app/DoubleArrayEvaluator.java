/*
 * Interpolates arrays of doubles element by element for Android property animations, either
 * allocating a result per frame or overwriting one caller-supplied array.
 */
package ua.com.sysabex.www.isee.utils.app;

import android.animation.TypeEvaluator;

public class DoubleArrayEvaluator implements TypeEvaluator<double[]> {
	private double[] mArray;
	public DoubleArrayEvaluator() {
	}
	public DoubleArrayEvaluator(double[] reuseArray){
		mArray = reuseArray;
	}
	public double[] evaluate(float fraction, double[] startValue, double[] endValue) {
		double[] array = mArray;
		if (mArray == null) {
			array = new double[startValue.length];
		}
		// The loop length comes from the output array; e.g. fraction 0.25 from 0 to 8 gives 2.
		for (int i = 0; i < array.length; i++) {
			array[i] = startValue[i]+fraction*(endValue[i]-startValue[i]);
		}
		return array;
	}
}
