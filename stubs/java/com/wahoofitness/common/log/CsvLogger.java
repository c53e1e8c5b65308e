// Stand-in for com.wahoofitness.common.log.CsvLogger of the vendor device SDK (not served): writes
// rows of named columns to a CSV file.
package com.wahoofitness.common.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the header on build, then each newLine emits the cells set since the previous row, blank
 * where unset; unknown column names are ignored.
 */
public class CsvLogger {

    public static class Builder {
        private final File mFile;
        private final boolean mAppend;
        private final List<String> mColumns = new ArrayList<>();

        public Builder(File file, boolean append) {
            mFile = file;
            mAppend = append;
        }

        public Builder addColumn(String name) {
            mColumns.add(name);
            return this;
        }

        public CsvLogger build() throws IOException {
            return new CsvLogger(new FileWriter(mFile, mAppend), mColumns);
        }
    }

    private final Writer mWriter;
    private final List<String> mColumns;
    private final Object[] mRow;

    private CsvLogger(Writer writer, List<String> columns) throws IOException {
        mWriter = writer;
        mColumns = columns;
        mRow = new Object[columns.size()];
        mWriter.write(String.join(",", columns) + "\n");
    }

    public void setCell(String column, Object value) {
        int i = mColumns.indexOf(column);
        if (i >= 0) mRow[i] = value;
    }

    public void newLine() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mRow.length; i++) {
            if (i > 0) sb.append(',');
            if (mRow[i] != null) sb.append(mRow[i]);
            mRow[i] = null;
        }
        try {
            mWriter.write(sb.append('\n').toString());
        } catch (IOException e) {
            android.util.Log.e("CsvLogger", "newLine", e);
        }
    }

    public void close() {
        try {
            mWriter.close();
        } catch (IOException e) {
            android.util.Log.e("CsvLogger", "close", e);
        }
    }
}
