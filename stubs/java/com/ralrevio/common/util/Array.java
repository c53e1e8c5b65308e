// Stand-in for com.ralrevio.common.util.Array of the vendor device SDK (not served): a list.
package com.ralrevio.common.util;

import java.util.ArrayList;

public class Array<T> extends ArrayList<T> {
}
