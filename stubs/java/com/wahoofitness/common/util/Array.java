// Stand-in for com.wahoofitness.common.util.Array of the vendor device SDK (not served): a list.
package com.wahoofitness.common.util;

import java.util.ArrayList;

public class Array<T> extends ArrayList<T> {
}
