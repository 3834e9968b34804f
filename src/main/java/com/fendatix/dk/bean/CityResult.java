package com.fendatix.dk.bean;

import com.fendatix.dk.ui.widget.WheelItem2;

/**
 * Wheel entry {text, value} of query.ashx / queryAddress.ashx; the app also builds fixed ones.
 */
public class CityResult extends WheelItem2 {
}
