package com.torleza;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database shipped as the asset of the given name. It is copied into the app's
 * database path the first time, and opened from there.
 */
public class ExternalDbOpenHelper {
	private Context context;
	private String dbName;

	public ExternalDbOpenHelper(Context context, String dbName) {
		this.context = context;
		this.dbName = dbName;
	}

	public SQLiteDatabase openDataBase() {
		File dbFile = context.getDatabasePath(dbName);
		if (!dbFile.exists()) {
			try {
				copyDataBase(dbFile);
			} catch (IOException e) {
				throw new RuntimeException("Error copying database " + dbName, e);
			}
		}
		return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	//copies the asset into the database path
	private void copyDataBase(File dbFile) throws IOException {
		dbFile.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(dbName);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}
}
