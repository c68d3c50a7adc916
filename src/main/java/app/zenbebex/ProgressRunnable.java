/*
 * Carries one progress snapshot from the scanning thread to the handler, where run passes it to
 * FolderSizeScanner.reportProgress; the final fields keep the values fixed.
 */
package app.zenbebex;

import java.io.File;

// Reports progress back to the scanner.
public final class ProgressRunnable implements Runnable {
	public final FolderSizeScanner scanner;
	public final int index;
	public final File file;
	public final long size;

	public ProgressRunnable(FolderSizeScanner scanner, int index, File file, long size) {
		this.scanner = scanner;
		this.index = index;
		this.file = file;
		this.size = size;
	}

	@Override
	public final void run() {
		scanner.reportProgress(index, file, size);
	}
}
