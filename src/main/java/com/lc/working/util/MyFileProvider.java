/*
 * Subclasses FileProvider without changes, so it behaves exactly like FileProvider.
 */
package com.lc.working.util;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
