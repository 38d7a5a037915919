/*
 * Holds the app's storage paths under the external storage root. On first use of the class it
 * waits for that storage to be mounted, then creates the system, database, update and image
 * folders.
 */
package rd.common.path;

import android.os.Environment;

import java.io.File;

public class DataPath
{
	// 软件更新路径----------------------------------------------------------------------------------------------------
	public static final String	NET_SOFT_UPDATE_PATH	= "RDUpdateFile\\Android\\RD-T91\\";

	// 本地路径--------------------------------------------------------------------------------------------------------
	public static final String	ExtSD_PATH				= Environment.getExternalStorageDirectory().getPath();

	public static final String	SYS_PATH				= ExtSD_PATH + "/RDLouBan";				// 系统目录

	public static final String	DB_PATH					= SYS_PATH + "/DataBase";				// 数据库目录
	public static final String	DB_PATH_NAME			= DB_PATH + "/LouBan.db";				// 数据库文件

	public static final String	UPDATE_PATH				= SYS_PATH + "/SoftUpdate";				// 软件更新目录
	
	public static final String	IMAGE_PATH				= SYS_PATH + "/IMAGE";				// 照片存放目录

	static
	{
		// 等待外部存储挂载
		while (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			try
			{
				Thread.sleep(500);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
				break;
			}
		}

		File file_SysPath = new File(SYS_PATH);
		if (!file_SysPath.exists())
		{
			file_SysPath.mkdirs();
		}

		File dir_DBPath = new File(DB_PATH);
		if (!dir_DBPath.exists())
		{
			dir_DBPath.mkdirs();
		}

		File file_UpdatePath = new File(UPDATE_PATH);
		if (!file_UpdatePath.exists())
		{
			file_UpdatePath.mkdirs();
		}
		
		File filFolder= new File(IMAGE_PATH);
		if (!filFolder.exists())
		{
			filFolder.mkdirs();
		}
	}

}
