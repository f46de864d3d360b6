package com.valdalin.sakaba_eng;

import android.graphics.Point;

class TouchState {
	/**
	 * Both Points are created here, so start and current are not null after construction.
	 */
	Point start=new Point();
	Point current=new Point();
	long time;
	boolean pressed;
	int x;
	int y;
}
