/*
 * Runs a background thread that talks to a Bluetooth device through a request/reply protocol over
 * a socket. Every frame has a 10-byte header: two marker bytes, a version, a big-endian total
 * length, a packet number, a command, a data type and a checksum at byte 9, followed by the
 * payload. On start the thread negotiates the packet size and reads the device type and number,
 * then polls the static request code every 200 ms to list root folders, list each folder's files
 * or download selected files, passing results to the listener of BlueServiceManager.bindService.
 * Each request goes through writeData, which drains stale input first. Replies are assembled by
 * readDanBaoData from repeated ReadData calls, with retry wrappers layered on top.
 */
package rd.common.Thread;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rd.common.bean.Bean_BTDevInfo;
import rd.common.bean.Bean_BTFolderInfo;
import rd.common.bean.Bean_BTGJFileInfo;
import rd.common.bean.Bean_Sort;
import rd.common.bluetooth.BlueServiceManager;
import rd.common.uploadsocket.ClasNetOp;
import rd.common.utils.Util_BytesTransUtil;
import rd.common.utils.Util_Sp;
import rd.common.utils.Util_ThreadSleep;
import rd.louban.utils.FileUtils;

public class Bt_ReadDataThread extends Thread {

	/**
	 * Raised in run and cleared by closeThread; the read, retry and listing loops poll it, so
	 * clearing it makes pending reads return null and listings stop at their next check.
	 */
	private volatile boolean mbStartReadThread = false;

	/**
	 * Every frame must start with these two bytes; readDanBaoData rejects a reply whose first two
	 * bytes differ.
	 */
	private byte[] mbArrRD = {0x52, 0x44};
	/**
	 * Header size; the payload always starts at this offset, and every payload extraction
	 * subtracts it.
	 */
	private byte mbCmdHeadLength = 10;
	private byte[] bArrGjData = new byte[0];

	private Context mContext;

	private BluetoothSocket mBluetoothSocket;

	public Bt_ReadDataThread(Context context,   BluetoothSocket mBluetoothSocket) {
		this.mContext = context;
		this.mBluetoothSocket = mBluetoothSocket;
	}

	/**
	 * Fetched again from the socket on each ReadData and writeData call rather than held between
	 * calls.
	 */
	private InputStream mInputStream;
	private OutputStream mOutputStream;
	/**
	 * Command codes written to header byte 7; a reply must carry the same code to be accepted.
	 */
	public static final byte GET_DEVICE_TYPE_0X01 = 0x01;
	public static final byte GET_DEVICE_NUM_0X02 = 0x02;
	public static final byte GET_DEVICE_VERVISONS_0X03 = 0x03;
	public static final byte GET_DATA_LENGTH_0X04 = 0x04;
	public static final byte GET_DATA_LENGTH_0X05 = 0x05;
	public static final byte GET_DATA_CONTENT_0X06 = 0x06;
	public static final byte SET_DATA_LENGHT_00X07 = 0x07;
	public static final byte SET_SEND_STATUS_0X08 = 0x08;
	public static final byte SET_SEND_RESULT_0X09 = 0x09;
	/**
	 * Data-type codes for header byte 8, selecting folder names, file names or file contents for
	 * the count and content requests.
	 */
	public static final byte FOLDER_NAME = 0X00;
	public static final byte FILE_NAME = 0X01;
	public static final byte FILE_CONTENT = 0X02;
	public static final byte DATA = 0X03;

		/**
		 * Receive buffer length asked of the device; reloaded from shared preferences at the start
		 * of readBTData.
		 */
		public static short msDanBaoLength = 1024;

	    /**
	     * Request codes held in mbTeZhengCode; BT_SET_SEND_STATUS is also sent as the data type of
	     * the single-packet info requests.
	     */
	    public static final byte BT_SET_SEND_STATUS = 0X00;
	    public static final byte BT_GET_ROOT_DIR_NAME = 0X01;//0X01
		public static final byte BT_GET_FILE_DIR_NAME = 0X02;//0X02
		public static final byte BT_GET_FILE_DATA = 0X03;

    /**
     * Idle value of the request code: the main loop only sleeps while it holds.
     */
    public static final byte BT_GET_DATA_STOP = -1;


	public static final byte BT_VER = 1;


	/**
	 * Lets other code queue a request for the read loop; the field is static, so it reaches
	 * whichever instance is running.
	 */
	public static void setnTeZhengCode(byte nTeZhengCode) {
		Bt_ReadDataThread.mbTeZhengCode = nTeZhengCode;
	}

	/**
	 * Static, so all instances share one pending request; -1 means idle. The read loop and the
	 * folder and file loops compare against it, so setting another code stops a listing in
	 * progress, and the read loop then runs the new code instead of resetting it.
	 */
	private static volatile byte mbTeZhengCode = BT_GET_DATA_STOP;


   //关闭线程
	public void closeThread(){
		// Only clears the flag; the thread ends once the current read returns and the loops see
		// the change.
		this.mbStartReadThread = false;
	}
	@Override
	public void run() {
		Log.i("GangJinTag", "读蓝牙线程-----------开启");
		this.mbStartReadThread = true;

		readBTData();
		// Reached only after closeThread has stopped the loop in readBTData; the shared
		// ClasNetOp.m_bRun flag is then cleared as well.
		ClasNetOp.m_bRun = false;

        Log.i("GangJinTag", "读蓝牙线程-----------结束");

	}

	public void readBTData()
    {
		// Stored as an int but cast to short: a stored 40000 wraps to -25536, which, like 0 or an
		// absent value, falls back to 1024.
		msDanBaoLength = (short) Util_Sp.getSpInt("btDanBaoDataLength",0);

    	if (msDanBaoLength<1)
		{
			msDanBaoLength = 1024;
		}

		// One buffer is reused for every reply; its length caps the frame size readDanBaoData
		// accepts and is the size negotiated next.
		byte[] bytesRecData = new byte[msDanBaoLength];

		List<byte[]> bArrDatalist = new ArrayList<>();
		List<Bean_BTFolderInfo> mProjInfoList = new ArrayList<>();


    	// Runs before any other request so the device sends frames that fit this buffer.
    	setDanBaoLengthFor3(bytesRecData);



		// If every retry fails, readInfoFor3 returns null and getStringData yields an empty
		// string, so the device fields end up blank.
		Bean_BTDevInfo.getInstance().strDevType = getStringData(readInfoFor3((short) 1,GET_DEVICE_TYPE_0X01,BT_SET_SEND_STATUS,null,bytesRecData));
		Bean_BTDevInfo.getInstance().strDevNo = getStringData(readInfoFor3((short) 1,GET_DEVICE_NUM_0X02,BT_SET_SEND_STATUS,null,bytesRecData));

		while (mbStartReadThread)
		{

			// Paces polling of the request code at 200 ms, even while idle.
			Util_ThreadSleep.getInstance().SetSleepTime(200);

            if (mbTeZhengCode == BT_GET_DATA_STOP)
			{
				continue;
			}

			if (mbTeZhengCode == BT_GET_ROOT_DIR_NAME)
			{
				readFolderName(bytesRecData,bArrDatalist,mProjInfoList);
                if (mbTeZhengCode == BT_GET_ROOT_DIR_NAME) Bt_ReadDataThread.mbTeZhengCode = BT_GET_DATA_STOP;
                continue;
			}

            if (mbTeZhengCode == BT_GET_FILE_DIR_NAME)
            {
				readFileName(bytesRecData,bArrDatalist,mProjInfoList);
                if (mbTeZhengCode == BT_GET_FILE_DIR_NAME) Bt_ReadDataThread.mbTeZhengCode = BT_GET_DATA_STOP;
                continue;
            }

			if (mbTeZhengCode == BT_GET_FILE_DATA)
            {
				readFileData(bytesRecData,bArrDatalist,mProjInfoList);
                if (mbTeZhengCode == BT_GET_FILE_DATA) Bt_ReadDataThread.mbTeZhengCode = BT_GET_DATA_STOP;
                continue;
            }
		}


	}


	/**
	 * The device is asked for packets of the receive buffer's length, and success means it echoes
	 * that length. After three failed attempts it returns anyway and the thread keeps using that
	 * buffer.
	 */
	private void setDanBaoLengthFor3(byte[] bytesRecData) {

    	//先设置
		byte[] sArrLength = Util_BytesTransUtil.getInstance().getBytes((short) bytesRecData.length);
		// Stays 0 when no valid reply arrives, so the comparison below fails and another attempt
		// follows.
		short sLength = 0;
		int nSetBaoLengthNum = 0;

		do {

			// Calls readInfo, not readInfoFor3, yet each of the up to three attempts is still up
			// to four send-and-read rounds through readDanBaoDataFor3.
			byte[] bArrRetrunData = readInfo((short) 0,SET_DATA_LENGHT_00X07,BT_SET_SEND_STATUS,sArrLength,bytesRecData);

			if (bArrRetrunData != null && bArrRetrunData.length > mbCmdHeadLength)
			{
				// The echoed length is read low byte first from payload bytes 10 and 11: 0x00,0x04
				// gives 1024. The packet count in getAllBaoByString is read high byte first.
				sLength = (short) (((bArrRetrunData[mbCmdHeadLength ]&0xFF) | ((bArrRetrunData[mbCmdHeadLength + 1]&0xFF)<<8)));
			}

			if (sLength == (short) bytesRecData.length)
			{
				Log.i("GangJinTag","设置包长度成功");
				break;
			}

		}while (++nSetBaoLengthNum < 3);

	}

    //mbTeZhengCode == BT_GET_ROOT_DIR_NAME 读文件夹名称
	private void readFolderName(byte[] bytesRecData,List<byte[]> bArrDatalist, List<Bean_BTFolderInfo> mProjInfoList) {

		try {

			// Both lists are rebuilt, so earlier folders, their file entries and any selections
			// are dropped; readFileName and readFileData later walk this same list object.
			bArrDatalist.clear();
			mProjInfoList.clear();

			//读取所有的文件夹的包,， 按照 读根路径包数， 读每个根路径对应的包

			//读文件夹名称
			getAllBaoByString(GET_DATA_CONTENT_0X06,FOLDER_NAME,null,bytesRecData,bArrDatalist);

			//生成文件夹路径列表
			setFlieNameList(bArrDatalist, mProjInfoList,FOLDER_NAME,-1,"");

            // The folder list is built even when no listener is bound; only the sorting and the
            // callback depend on one.
            if (BlueServiceManager.bindService != null && BlueServiceManager.bindService.getReadBTDataListener() != null) {

                //排序
                if (mProjInfoList != null) {
                    Bean_Sort.projOrderByTime(mProjInfoList, true);
                }

                BlueServiceManager.bindService.getReadBTDataListener().readBTRootDirName(mProjInfoList);
            }


        }catch (Exception e)
		{
			e.printStackTrace();
		}

	}


    //mbTeZhengCode == BT_GET_FILE_DIR_NAME 读文件名
	private void readFileName(byte[] bytesRecData,List<byte[]> strDatalist, List<Bean_BTFolderInfo> mProjInfoList) {

		try {
			//循环文件夹读取文件名称
			for (int i = 0; i < mProjInfoList.size(); i++) {

			    //判断是否中断读取
				if (!mbStartReadThread)
				{
					break;
				}

				//判断是否继续读取 2继续
				if (mbTeZhengCode !=  BT_GET_FILE_DIR_NAME)
				{
					break;
				}


				// The folder name with a leading backslash is the path payload, and the same
				// string starts each file's strGjFilePath.
				byte[] bArrFileDir = Util_BytesTransUtil.getInstance().getbytes("\\" + mProjInfoList.get(i).mFolderName);
				// Only this folder's file list is cleared before refetching, so entries never pile
				// up across repeated listings.
				mProjInfoList.get(i).mstrArrFileGJ.clear();
                getAllBaoByString(GET_DATA_CONTENT_0X06,FILE_NAME,bArrFileDir,bytesRecData,strDatalist);
				//生成树节点
				setFlieNameList(strDatalist,mProjInfoList,FILE_NAME,i,"\\" + mProjInfoList.get(i).mFolderName);

                if (BlueServiceManager.bindService != null && BlueServiceManager.bindService.getReadBTDataListener() != null)
                {
                    if (mProjInfoList.get(i) != null && mProjInfoList.get(i).mstrArrFileGJ != null) {
                        Bean_Sort.gjOrderByTime(mProjInfoList.get(i).mstrArrFileGJ, true);
                    }

                    // Called once per folder with its index, so the receiver can fill in folders
                    // as they arrive.
                    BlueServiceManager.bindService.getReadBTDataListener().readBTFileDirName(mProjInfoList,i);

                }


			}


		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    /**
     * Downloads every file flagged bGjSel inside folders flagged nIsSelect, joining each file's
     * packet payloads into one array for the listener; it stops when the thread stops or the
     * request code changes.
     */
    private void readFileData(byte[] bytesRecData,List<byte[]> bArrDatalist, List<Bean_BTFolderInfo> mProjInfoList) {

		try {

			bArrDatalist.clear();
            //循环文件夹读取文件数据
            for (int nIndex = 0; nIndex < mProjInfoList.size(); nIndex++)
			{

				//判断是否中断读取
				if (!mbStartReadThread)
				{
					break;
				}

				//判断是否继续读取，3继续
				if (mbTeZhengCode !=  BT_GET_FILE_DATA)
				{
					break;
				}

				//项目被选择才读取
				if (mProjInfoList.get(nIndex).nIsSelect == 0)
				{
					// Folders with nIsSelect of 0 are skipped entirely, whatever their files'
					// flags.
					continue;
				}

            	for (int nIndexInside = 0; nIndexInside < mProjInfoList.get(nIndex).mstrArrFileGJ.size(); nIndexInside++) {

			    	//判断是否中断读取
                    if (!mbStartReadThread)
					{
						// Stopping the thread returns at once and leaves the remaining selection
						// flags set.
						return;
					}

					//判断是否继续读取，3继续
					if (mbTeZhengCode !=  BT_GET_FILE_DATA)
					{
						break;
					}

					//找到选择的文件
					if (mProjInfoList.get(nIndex).mstrArrFileGJ.get(nIndexInside).bGjSel) {

						byte[] bArrFileDir = Util_BytesTransUtil.getInstance().getbytes(mProjInfoList.get(nIndex).mstrArrFileGJ.get(nIndexInside).strGjFilePath);
                        // Sends the path built by setFlieNameList to fetch this file's content
                        // packets into bArrDatalist.
                        getAllBaoByString(GET_DATA_CONTENT_0X06, FILE_CONTENT,bArrFileDir,bytesRecData,bArrDatalist);

						//合并包
						byte[] bArrAllData = null;
						// The total is each packet's length minus the 10-byte header: three
						// 1024-byte packets give 3 × 1014 = 3042 bytes.
						int nAllDataLength = 0;
						for (byte[] bData:bArrDatalist)
						{
							nAllDataLength += bData.length - mbCmdHeadLength;
						}

						bArrAllData = new byte[nAllDataLength];

						int nCount = 0;

						// Payloads are appended in packet order. If getAllBaoByString gave up, the
						// list is empty and a zero-length array is still passed on.
						for (byte[] bData:bArrDatalist)
						{
							logCommand(bData,"bArrData");
							System.arraycopy(bData,mbCmdHeadLength,bArrAllData,nCount,bData.length - mbCmdHeadLength);
							nCount += bData.length - mbCmdHeadLength;
						}

						if (BlueServiceManager.bindService != null && BlueServiceManager.bindService.getReadBTDataListener() != null)
						{
							BlueServiceManager.bindService.getReadBTDataListener().readBTFileData(bArrAllData);
						}

						//置0
                        mProjInfoList.get(nIndex).mstrArrFileGJ.get(nIndexInside).bGjSel = false;

					}

					// Clearing bGjSel above and nIsSelect here keeps a later download request from
					// fetching the same files again; a break on a changed request code leaves
					// nIsSelect set.
					if (nIndexInside == (mProjInfoList.get(nIndex).mstrArrFileGJ.size() - 1))
					{
						mProjInfoList.get(nIndex).nIsSelect = 0;

					}

				}


			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}




	/**
	 * Fetches a multi-packet answer: it asks how many packets exist, sends the content request
	 * once with packet number 0, then reads that many frames back to back without further
	 * requests.
	 */
	private void getAllBaoByString(byte bCommand,byte bDataType,byte[] bArrSendData,byte[] bytesRecData,List<byte[]> bArrDatalist)
	{
		bArrDatalist.clear();

		short sBaoNum = 0;
		byte[] bArrBaoNum = readInfoFor3((short) 1,GET_DATA_LENGTH_0X05,bDataType,bArrSendData,bytesRecData);


		// No answer leaves the count at 0, so nothing is collected.
		if (bArrBaoNum != null && bArrBaoNum.length > mbCmdHeadLength)
		{
			// The count is read high byte first from payload bytes 10 and 11: 0x00,0x05 means five
			// packets. A high byte of 0x80 or more makes the short negative, so nothing is read.
			sBaoNum = (short) ((bArrBaoNum[mbCmdHeadLength +1 ]&0xFF) | ((bArrBaoNum[mbCmdHeadLength]&0xFF)<<8));
		}

		byte[] bArrReturnData = null;
		//读所有的数据
		int nCnt = 0;

		for (int i = 1;i <= sBaoNum; i++)
		{
			if (i == 1)
			{
				// Runs at the start and after each reset below, because setting i to 0 makes the
				// next pass i == 1 again, re-sending the request.
				writeData(initCommand((short) 0,bCommand, bDataType,bArrSendData));
			}

			// Data frames come straight from readDanBaoData; only readInfo compares the checksum
			// byte.
			bArrReturnData = readDanBaoData((short) 0,bCommand,bDataType,bytesRecData);

			// A missing packet discards what was collected and resets the index, up to three
			// times. A fourth failure returns with the list empty, so no partial data is used.
			if (bArrReturnData == null) {
				if (nCnt++ < 3) {
					bArrDatalist.clear();
					i = 0;
				} else {
					bArrDatalist.clear();
					return;
				}
			} else {
				bArrDatalist.add(bArrReturnData);
			}

		}
	}



	/**
	 * Up to three readInfo calls, each up to four send-and-read rounds, so a silent device gets at
	 * most twelve requests before null is returned.
	 */
	private byte[] readInfoFor3(short sBaoNum,byte bCommand, byte bDataType,byte[] bArrSendData,byte[] bytesRecData) {

    	byte[] byteReturnData = null;
		int nReadDevType = 0;

		//最多读取3次
		do {

			byteReturnData = readInfo(sBaoNum,bCommand, bDataType,bArrSendData,bytesRecData);

			if (byteReturnData != null)
			{
				break;
			}

		}while (++nReadDevType < 3);

		return byteReturnData;
	}

	/**
	 * A frame counts only if it holds a full header and byte 9 equals getCRC over the other bytes;
	 * otherwise null, which readInfoFor3 retries.
	 */
	private byte[] readInfo(short sBaoNum,byte bCommand, byte bDataType,byte[] bArrSendData,byte[] bytesRecData) {
		byte[] bArrData = readDanBaoDataFor3(sBaoNum,bCommand,bDataType,bArrSendData,bytesRecData);

		if (bArrData == null || bArrData.length < mbCmdHeadLength  || bArrData[9] != getCRC(bArrData))
		{
			return null;
		}else
		{
			return bArrData;
		}
	}



	/**
	 * One send and read, then up to three more rounds while the thread runs; a stop ends the
	 * retries early.
	 */
	private byte[] readDanBaoDataFor3(short sBaoNum,byte bCommand,byte bDataType,byte[] bArrSendData,byte[] bytesRecData) {

		writeData(initCommand(sBaoNum,bCommand,bDataType,bArrSendData));

		byte[] bArrData = readDanBaoData(sBaoNum,bCommand,bDataType,bytesRecData);

		if (bArrData == null)
		{
			int nReadNum = 0;

			//重复发送请求并读取包
			do
			{
				writeData(initCommand(sBaoNum,bCommand,bDataType,bArrSendData));
				bArrData = readDanBaoData(sBaoNum,bCommand,bDataType,bytesRecData);

				if (bArrData != null)
				{
					break;
				}

			}while (++nReadNum < 3 && bArrData == null && mbStartReadThread);
		}
		return bArrData;
	}


	//mbCmdHeadLength 命令包头长度
	//读单包数据
	public byte[] readDanBaoData(short sBaoNUm,byte bCommand,byte bDataType,byte[] bytesRecData)
	{
		// Reads one frame into the shared buffer and returns a copy trimmed to the frame length,
		// or null on timeout, stop, header mismatch or out-of-range length.
		int nReadAllLenth = 0;//已经读取的长度
		int nReadLenth = 0;
		byte[] bData = null;

		for (int k = 0; k < bytesRecData.length && k < 1024; k++)
		{
			bytesRecData[k] = 0;
		}

		//1、读包头
		do {

			// ReadData may return fewer bytes than asked, so the header is gathered until all 10
			// bytes are in.
			nReadLenth = ReadData(bytesRecData,nReadAllLenth, mbCmdHeadLength - nReadAllLenth);

			if (nReadLenth != -1)
			{
				nReadAllLenth += nReadLenth;
			}

		} while (nReadAllLenth < mbCmdHeadLength && nReadLenth != -1 && mbStartReadThread);

		if (!this.mbStartReadThread)
		{
			return null;
		}

		//防错处理
		if (nReadLenth == -1){
			return null;
		}

		//2、校验包头
		if (bytesRecData[0] != mbArrRD[0] || bytesRecData[1] != mbArrRD[1] || bytesRecData[2] != BT_VER || bytesRecData[7] != bCommand || bytesRecData[8] != bDataType) {
			// The reply must carry the request's command and data type, so a stale or unrelated
			// frame is rejected.
			return null;
		}

		Log.d("ble", "readDanBaoData: 数据头校验成功");
		//3.将包数据全部读取上来
		//包长: 第3字节为高8位，第4字节为低8位

		int nLengthLow = bytesRecData[4]&0xFF;
		// Big-endian length of the whole frame, header included: bytes 0x00,0x20 give 32. A first
		// byte of 0x80 or more makes it negative, failing the range check.
		short sBaoLength = (short) ((bytesRecData[3]&0xFF)<<8 |nLengthLow );

		//包长度必须在包头长度与缓冲区长度之间
		if (sBaoLength < mbCmdHeadLength || sBaoLength > bytesRecData.length)
		{
			return null;
		}

		//读取剩余的包内容
		if (nReadAllLenth < sBaoLength)
		{
			int nCnt = 0;

			do {

				//得到读取到的长度
				nReadLenth= ReadData(bytesRecData,nReadAllLenth,sBaoLength - nReadAllLenth);

				if (nReadLenth != -1)
				{
					nReadAllLenth += nReadLenth;

				}else
				{
					// Unlike the header loop, this one tolerates failed reads, giving up after
					// three.
					nCnt++;
				}

			} while (nReadAllLenth < sBaoLength && nCnt < 3 && mbStartReadThread);

			if (!this.mbStartReadThread)
			{
				return null;
			}

			//出错 始终读不到数据
			if (nCnt >= 3)
			{
				return null;
			}

			//防错处理
			if (nReadLenth == - 1)
			{
				return null;
			}

            // The copy detaches the result from the shared buffer, which the next read overwrites.
            bData = new byte[sBaoLength];
            System.arraycopy(bytesRecData, 0, bData, 0, sBaoLength);
		}
		else
		{
            // The frame was only a header, already fully read.
            bData = new byte[sBaoLength];
            System.arraycopy(bytesRecData, 0, bData, 0, sBaoLength);
		}

		return bData;

	}


	/**
	 * 制作文件路径List
	 *
	 * @param allDatalist 所有的包列表
	 */
	public void setFlieNameList(List<byte[]> allDatalist, List<Bean_BTFolderInfo> mProjInfoList,int nType,int nProJIndex,String strFolderName) {

		// Folder frames become one Bean_BTFolderInfo each; file frames become entries of the
		// folder at nProJIndex, whose index is -1 only for folder listings.
		if (allDatalist == null || allDatalist.size() == 0) {
			return;
		}

		byte[] bArrTime = null;
		byte[] bArrSize = null;

		if (nType == FILE_NAME)
		{
			bArrTime  = new byte[6];
			bArrSize  = new byte[4];
		}

		for (byte[] bData:allDatalist)
		{

			if (bData == null)
			{
				return;
			}

			//判断是否中断读取
			if (!mbStartReadThread)
			{
				return;
			}


            // Entries are added only while the request code matches the listing type, so a new
            // request mid-listing stops further additions.
            if (nType == FOLDER_NAME)
            {
                if (mbTeZhengCode == BT_GET_ROOT_DIR_NAME)
                {

                    //制作树节点
                    String strData = getStringData(bData);

                    Bean_BTFolderInfo bean_BTFolderInfo = new Bean_BTFolderInfo();
                    // Backslashes are removed so readFileName can add its own prefix.
                    bean_BTFolderInfo.mFolderName = strData.replaceAll("\\\\","");
                    mProjInfoList.add(bean_BTFolderInfo);

                }

            }else if (nType == FILE_NAME)
			{

				if (mbTeZhengCode == BT_GET_FILE_DIR_NAME)
				{

					Bean_BTGJFileInfo bean_BTFileInfo = new Bean_BTGJFileInfo();

                    // File-name frames hold header, path, one skipped byte, six time bytes, one
                    // skipped byte and four size bytes; a 40-byte frame gives path bytes 10–27,
                    // time 29–34, size 36–39.
                    byte[] bArrPath = new byte[bData.length - 4 - 6 - 2 - mbCmdHeadLength];

                    System.arraycopy(bData,bData.length - 4,bArrSize,0,4);//size
                    System.arraycopy(bData,bData.length - 4 - 6 - 1,bArrTime,0,6);//Date
                    System.arraycopy(bData,mbCmdHeadLength,bArrPath,0,bArrPath.length);//path

					// The text before the first "|" becomes the file name; without a "|" the whole
					// path is used.
					String strPath = Util_BytesTransUtil.getInstance().getString(bArrPath);
					String [] strPaths = null;
					if (strPath != null && strPath.contains("|"))
					{
						strPaths = strPath.split("\\|");
					}
					if (strPaths!=null && strPaths.length>1) {

						bean_BTFileInfo.strGjNo = strPaths[0];
						bean_BTFileInfo.strGjNoNew = bean_BTFileInfo.strGjNo.replaceAll(".RT9", "");
						Log.d("ble", "setFlieNameList:strGjNo =  " + bean_BTFileInfo.strGjNo + "   bean_BTFileInfo.strGjNoNew =  " + bean_BTFileInfo.strGjNoNew);

                    } else {
                        bean_BTFileInfo.strGjNo = strPath;
						bean_BTFileInfo.strGjNoNew = bean_BTFileInfo.strGjNo.replaceAll(".RT9", "");
                    }
					// This full path is what readFileData later sends to fetch the content.
					bean_BTFileInfo.strGjFilePath = strFolderName + "\\" + bean_BTFileInfo.strGjNo;
					// The first byte is printed as is and the other five are zero-padded: bytes
					// 1,2,3,4,5,6 give "1/02/03 04:05:06".
					bean_BTFileInfo.strGjFileTime = bArrTime[0] + "/" + formatDate(bArrTime[1]) + "/" + formatDate(bArrTime[2]) + " " + formatDate(bArrTime[3]) + ":" + formatDate(bArrTime[4]) + ":" + formatDate(bArrTime[5]);
					bean_BTFileInfo.strGjFileSize = Util_BytesTransUtil.getInstance().getString(bArrSize);
					mProjInfoList.get(nProJIndex).mstrArrFileGJ.add(bean_BTFileInfo);

				}

			}

		}

		return;
	}

	/**
	 * Returns the payload after the 10-byte header as a string, or an empty string for null or
	 * empty input; frames passed in from readInfo are always at least header length.
	 */
	private String getStringData(byte[] bArrData)
	{
		if (bArrData != null && bArrData.length > 0)
		{
			byte[] bArrGJFileData = new byte[bArrData.length - mbCmdHeadLength];
			System.arraycopy(bArrData, mbCmdHeadLength, bArrGJFileData, 0, bArrGJFileData.length);
			return  Util_BytesTransUtil.getInstance().getString(bArrGJFileData);

		}else
		{
			return "";
		}
	}

	public String formatDate(int nDate)
	{
		// Pads to two digits: 5 becomes "05", 12 stays "12".
		return String.format("%02d", nDate);
	}


	/**
	 * Same extraction as getStringData but returns the raw payload bytes, or null for null or
	 * empty input.
	 */
	private byte[] getByteData(byte[] bArrData)
	{
		if (bArrData != null && bArrData.length > 0)
		{
			byte[] bArrGJFileData = new byte[bArrData.length - mbCmdHeadLength];
			System.arraycopy(bArrData, mbCmdHeadLength, bArrGJFileData, 0, bArrGJFileData.length);
			return  bArrGJFileData;

		}else
		{
			return null;
		}
	}

	/**
	 * Adds up available() over three samples 100 ms apart, then reads that many bytes into a
	 * throwaway array so leftover data cannot precede the next reply; each writeData thus waits at
	 * least 300 ms.
	 */
	private void clearCacheData()
	{

		int availValue = 0;
		for (int j=0;j<3;j++) {

			if (mBluetoothSocket != null) {
				try {
					availValue += mBluetoothSocket.getInputStream().available();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			Util_ThreadSleep.getInstance().SetSleepTime(100);

		}


		if (availValue > 0 && mBluetoothSocket != null) {
			ReadData(new byte[availValue], 0, availValue);
		}
	}

	//读取蓝牙数据
	public int ReadData(byte[] readResult, int off, int len) {

		// Waits up to ten polls of 100 ms for input, then returns the byte count read (possibly
		// fewer than len), or -1 for no socket, disconnection, timeout, read error or end of
		// stream.
		if (mBluetoothSocket != null && mBluetoothSocket.isConnected())
		{
		}else
		{
			return -1;
		}

		// 得到了输入流
		try {
			mInputStream = mBluetoothSocket.getInputStream();
			int nErr = 0;

			while (mInputStream.available() == 0 && nErr < 10)// 等待数据
			{
				Util_ThreadSleep.getInstance().SetSleepTime(100);
				nErr++;
			}

			if (nErr >= 10) {
				return -1;
			}

			if (mInputStream != null) {

				int nLength = mInputStream.read(readResult, off, len);

					if (nLength > 0) {
						return nLength;
					}
			}
		} catch (IOException e) {
		}
		return -1;
	}

	//写数据到蓝牙端
	public void writeData(byte[] bArrCommand)
	{
		// Draining first means the next frame read belongs to this command.
		clearCacheData();

		if (mBluetoothSocket != null) {

		}else
		{
			return;
		}
		try {
			mOutputStream = mBluetoothSocket.getOutputStream();
			if (mOutputStream != null) {
				mOutputStream.write(bArrCommand);
				mOutputStream.flush();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Builds a frame of header plus optional payload from byte 10; the length field covers both,
	 * so a 5-byte path gives a 15-byte frame.
	 */
	public byte[] initCommand(short sBaoNum,byte bCommand, byte bDataType, byte[] bArrData)
	{

		int nCount = 0;

		short sArrDataLength = (bArrData == null)?mbCmdHeadLength:(short) (mbCmdHeadLength + bArrData.length);

		byte[] bArrDataLength = Util_BytesTransUtil.getInstance().getBytes(sArrDataLength);
		byte[] bArrBaoNum = Util_BytesTransUtil.getInstance().getBytes(sBaoNum);

		byte[] bArrbCommand = new byte[sArrDataLength];
		bArrbCommand[nCount++] = mbArrRD[0];
		bArrbCommand[nCount++] = mbArrRD[1];
		bArrbCommand[nCount++] = BT_VER;
		bArrbCommand[nCount++] = bArrDataLength[1];   //长度 高8位
		bArrbCommand[nCount++] = bArrDataLength[0];//长度 低8位
		bArrbCommand[nCount++] = bArrBaoNum[1];//包数 高8位
		bArrbCommand[nCount++] = bArrBaoNum[0]; //包数 低8位
		bArrbCommand[nCount++] = bCommand;
		bArrbCommand[nCount++] = bDataType;

		//第9字节为校验位，数据从第10字节开始
		if (bArrData != null)
		{

			for (int i = 0; i <  bArrData.length; i++)
			{
				bArrbCommand[mbCmdHeadLength + i] = bArrData[i];
			}
		}
		// Set last because the checksum covers every other byte, payload included.
		bArrbCommand[9] = getCRC(bArrbCommand);

		return bArrbCommand;
	}


	//获取CRC校验
	public byte getCRC(byte[] data) {
		// Sums every byte except index 9 and keeps the low 8 bits: bytes 0x52,0x44,1,0,10,0,0,1,0
		// sum to 162, giving 0xA2.
		int len = 0;

		for (int i = 0; i < data.length; ++i) {

			if (i == 9) {

			} else {
				len += data[i] & 0xff;
			}
		}

		return (byte) (len & 0xff);
	}

	/**
	 * True when the string is digits only, e.g. "123"; "12a" gives false.
	 */
	public boolean isNumeric(String str)
	{
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);

		if (!isNum.matches()) {
			return false;
		}
		return true;
	}

	/**
	 * Hex-dumps a frame, e.g. 0x52,0x01 as "52 01 ", logs it and passes it to
	 * FileUtils.saveToSDCard as ble_rec.txt; a failure there is only printed.
	 */
	private void logCommand(byte[] bArrComm,String strArrComm)
	{
		if (bArrComm == null)
		{
			return;
		}

		String s = "";

		for (int i = 0; i < bArrComm.length; i++)
		{
			s += String.format("%02X ",bArrComm[i]);
		}

        Log.d(strArrComm, "logCommand: "+s);

		//保存蓝牙数据到SD卡
		try {
			FileUtils.saveToSDCard("ble_rec.txt",s);
		} catch (Exception e) {


			e.printStackTrace();
		}
    }
}
