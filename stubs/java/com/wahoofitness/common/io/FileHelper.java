// Stand-in for com.wahoofitness.common.io.FileHelper of the vendor device SDK (not served).
package com.wahoofitness.common.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * Appends file lines to the list; on read error, earlier lines stay.
 */
public class FileHelper {

    public enum Result {
        SUCCESS, FILE_NOT_FOUND, READ_ERROR
    }

    public static Result readLines(File file, List<String> lines) {
        if (!file.isFile()) return Result.FILE_NOT_FOUND;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            return Result.SUCCESS;
        } catch (IOException e) {
            return Result.READ_ERROR;
        }
    }
}
