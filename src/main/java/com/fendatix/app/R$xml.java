/*
 * Declares a single int constant, 2131099648, inlined into callers at compile time.
 */
package com.fendatix.app;

/**
 * xml资源引用
 */
public final class R$xml {
	public static final int accessibility_service_config = 2131099648;
}
