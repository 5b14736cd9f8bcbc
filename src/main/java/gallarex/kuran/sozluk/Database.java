/*
 * Gives read-only access to a prebuilt SQLite file shipped in assets. createDataBase copies the
 * asset into the app's database directory when no openable file is there, and openDataBase then
 * opens that copy for getDatabase to hand out. getDatabase returns null until openDataBase has
 * succeeded, and close releases both that handle and the helper's own.
 */
package gallarex.kuran.sozluk;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Database extends SQLiteOpenHelper {
	private static final int VERSION = 1;
	
	private final String DB_PATH;
	private static final String DB_NAME = "kuranirab3";
	
	private SQLiteDatabase sqLiteDatabase;
	private Context mContext;

	public Database(Context context) {
		super(context, DB_NAME, null, VERSION);
		this.mContext = context;
		// The trailing slash lets DB_NAME be appended directly to form the file path.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	
	
	/**
	 * Left empty because the tables and data come from the copied asset file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);

		// From API level P on, write-ahead logging is switched off for databases the helper opens.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			db.disableWriteAheadLogging();
		}
	}
	
	// Copies the bundled database from assets on first use
	public void createDataBase() throws IOException {
		
		boolean mDataBaseExist = checkDataBase();
		if (!mDataBaseExist) {
			// Opening through the helper first creates the databases directory and a file, which
			// is closed before the copy overwrites it.
			this.getReadableDatabase();
			this.close();
			try {
				copyDataBase();
			} catch (IOException mIOException) {
				// A failed copy is rethrown as an Error, which the callers' catch (IOException)
				// blocks do not catch.
				throw new Error("Veritaban\u00fd kopyalanamad\u00fd");
			}
		}
	}
	
	private boolean checkDataBase() {
		SQLiteDatabase checkDb = null;
		// A file that fails to open as a database counts as absent, so createDataBase will copy
		// over it.
		try {
			String myPath = DB_PATH + DB_NAME;
			checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);			
		} catch (SQLiteException e) {
			
		}
		
		if (checkDb != null) {
			checkDb.close();
		}
		return checkDb != null;
	}

	private void copyDataBase() throws IOException {
		InputStream mInput = mContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream mOutput = new FileOutputStream(outFileName);
		byte[] mBuffer = new byte[1024];
		int mLength;
		// read returns -1 at the end of the stream, which ends the loop; each chunk is at most
		// 1024 bytes.
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}
		mOutput.flush();
		mOutput.close();
		mInput.close();
	}
	
	public void openDataBase() throws SQLException {
		String mPath = DB_PATH + DB_NAME;
		sqLiteDatabase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READONLY);
	}
	
	@Override
	public synchronized void close() {
		if (sqLiteDatabase != null)
			sqLiteDatabase.close();
		super.close();
	}
	
	public SQLiteDatabase getDatabase() {
		return sqLiteDatabase;
	}
}
