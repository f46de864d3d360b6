/*
 * Per-touch record of pointer id, press and release times and flags, deltas, tap count, a position
 * and two pairs of Points.
 */
package com.valdalin.sakaba_eng;

import android.graphics.Point;

class TouchState {

	int pointerId;
	long downTime;
	long upTime;
	boolean pressed;
	boolean released;
	int dx;
	int dy;
	int tapCount;
	boolean moved;
	Point startPos = new Point();
	Point currentPos = new Point();
	Point start=new Point();
	Point current=new Point();
	long time;
	int x;
	int y;
}
