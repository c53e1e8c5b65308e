/*
 * Reads a firmware package text file and splits its lines into up to four sections, each opened by
 * a "; file:" header line. It then builds a package holding one plain and one encrypted WBFirmware
 * for either the A or the B variant, chosen by wantsHrm. Each chosen section's lines are handed to
 * WBFirmware.loadFromLineArray. fromFile is the only way to build an instance. A read failure
 * returns null, while a missing section only leaves that firmware null.
 */
package com.wahoofitness.connector.firmware;

import com.wahoofitness.common.io.FileHelper;
import com.wahoofitness.common.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WBFirmwarePackage {
    
    private static final String TAG = "WBFirmwarePackage";

    private static final Logger L = new Logger(TAG);

    /**
     * Names the section whose lines are currently being collected; NONE means no recognised header
     * has been seen yet.
     */
    public enum WFPackageFirmwareFile {
        WF_PACKAGE_FIRMWARE_NONE,
        WF_PACKAGE_FIRMWARE_A,
        WF_PACKAGE_FIRMWARE_B,
        WF_PACKAGE_FIRMWARE_A_ENCRYPTED,
        WF_PACKAGE_FIRMWARE_B_ENCRYPTED
    }

    /**
     * Either firmware field may be null when its section was absent or empty in the file.
     */
    private final WBFirmware firmwarePlain;
    private final WBFirmware firmwareEncrypted;
    
    /**
     * Returns null only when the file cannot be read; otherwise it always returns a package, even
     * if both firmwares are null.
     */
    public static WBFirmwarePackage fromFile(File file, boolean wantsHrm) {
        L.d("fromFile", file);
        
        List<String> lines = new ArrayList<>();
        FileHelper.Result result = FileHelper.readLines(file, lines);
        
        if (result != FileHelper.Result.SUCCESS) {
            L.e("fromFile reading file FAILED", file, result);
            return null;
        }
        
        // Starting in NONE sends any body lines that come before the first recognised header to
        // the default branch, where they are dropped.
        WFPackageFirmwareFile readingFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_NONE;
        List<String> linesFirmareAPlain = new ArrayList<>();
        List<String> linesFirmwareBPlain = new ArrayList<>();
        List<String> linesFirmareAEncrypted = new ArrayList<>();
        List<String> linesFirmwareBEncrypted = new ArrayList<>();
        
        for (String line : lines) {
            // Blank lines are skipped, so they never reach any section's list.
            if (line.length() <= 0)
                continue;
            
            // Header lines only switch the current section and are never stored as firmware lines.
            if (line.startsWith("; file:")) {
                String filename = parseFilename(line);

                // Matching ignores case, and both spellings listed for each encrypted section
                // select the same section.
                if (filename.equalsIgnoreCase("firmwareA")) {
                    readingFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_A;
                } else if (filename.equalsIgnoreCase("firmwareB")) {
                    readingFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_B;
                } else if (filename.equalsIgnoreCase("firmwareA_Encrypted") || filename.equalsIgnoreCase("firmwareA_Encyrpted")) {
                    readingFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_A_ENCRYPTED;
                } else if (filename.equalsIgnoreCase("firmwareB_Encrypted") || filename.equalsIgnoreCase("firmwareB_Encyrpted")) {
                    readingFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_B_ENCRYPTED;
                } else {
                    // An unrecognised header leaves readingFile unchanged, so the lines after it
                    // keep going into whichever section was active before.
                    L.e("fromFile unexpected file token", filename);
                }
            } else {
                // If a header repeats, the new lines are appended to the same list, which joins
                // the two blocks into one section.
                switch (readingFile){
                    case WF_PACKAGE_FIRMWARE_A:
                        linesFirmareAPlain.add(line);
                        break;
                    case WF_PACKAGE_FIRMWARE_B:
                        linesFirmwareBPlain.add(line);
                        break;
                    case WF_PACKAGE_FIRMWARE_A_ENCRYPTED:
                        linesFirmareAEncrypted.add(line);
                        break;
                    case WF_PACKAGE_FIRMWARE_B_ENCRYPTED:
                        linesFirmwareBEncrypted.add(line);
                        break;
                    default:
                        break;
                }
            }
        }
        
        final WBFirmware firmwarePlain;
        final WBFirmware firmwareEncrypted;
        
        // wantsHrm selects the A sections and false selects B; the other variant's lines are
        // collected but then ignored.
        if (wantsHrm) {
            L.i("fromFile creating package for firmware A");

            // A section with no lines yields a null firmware rather than an empty WBFirmware.
            if (linesFirmareAPlain.size() > 0) {
                L.i("fromFile firmwareA (plain) supported");
                firmwarePlain = new WBFirmware();
                firmwarePlain.loadFromLineArray(linesFirmareAPlain);
            } else {
                L.e("fromFile firmwareA (plain) not supported");
                firmwarePlain = null;
            }
            
            if (linesFirmareAEncrypted.size() > 0) {
                L.i("fromFile firmwareA (encrypted) supported");
                firmwareEncrypted = new WBFirmware();
                firmwareEncrypted.loadFromLineArray(linesFirmareAEncrypted);
            } else {
                L.e("fromFile firmwareA (encrypted) not supported");
                firmwareEncrypted = null;
            }
        } else {
            L.i("fromFile creating package for firmware B");
            
            if (linesFirmwareBPlain.size() > 0) {
                L.i("fromFile firmwareB (plain) supported");
                firmwarePlain = new WBFirmware();
                firmwarePlain.loadFromLineArray(linesFirmwareBPlain);
            } else {
                L.e("fromFile firmwareB (plain) not supported");
                firmwarePlain = null;
            }
            
            if (linesFirmwareBEncrypted.size() > 0) {
                L.i("fromFile firmwareB (encrypted) supported");
                firmwareEncrypted = new WBFirmware();
                
                firmwareEncrypted.loadFromLineArray(linesFirmwareBEncrypted);
            } else {
                L.e("fromFile firmwareB (encrypted) not supported");
                firmwareEncrypted = null;
            }
        }
        
        return new WBFirmwarePackage(firmwarePlain, firmwareEncrypted);
    }
    
    /**
     * Private, so fromFile is the only way to create a package.
     */
    private WBFirmwarePackage(WBFirmware firmwarePlain, WBFirmware firmwareEncrypted) {
        this.firmwarePlain = firmwarePlain;
        this.firmwareEncrypted = firmwareEncrypted;
    }

    public WBFirmware getFirmwarePlain() {
        return firmwarePlain;
    }

    public WBFirmware getFirmwareEncrypted() {
        return firmwareEncrypted;
    }

    /**
     * Fetches the filename from a line like ; file:filename
     */
    private static String parseFilename(String line) {
        String filename = "";
        // Splitting "; file:firmwareA" on ":" gives ["; file", "firmwareA"], and the trimmed
        // second part "firmwareA" is returned. A name with another colon produces three parts, and
        // "; file:" with no name produces one part because split drops trailing empty strings. In
        // both cases "" is returned, which matches no section and is logged as unexpected.
        String[] lineSplit = line.split(":");
        if (lineSplit.length == 2) {
            filename = lineSplit[1].trim();
        }
        return filename;
    }

}
