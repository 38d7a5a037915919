/*
 * Draws a single-page chart of thickness readings. The Y axis has five major divisions, and dashed
 * red lines mark the design value and its tolerance bounds. The X axis shows ten slots at a time,
 * and each reading is drawn as a white dot. setData stores the info and asks for a redraw. onDraw
 * creates two offscreen bitmaps once (one for axes, one for dots), clears them each frame, and
 * calls DrawFcView, where DrawYCoord must run first because it sets the plot bounds and value
 * scale that DrawXCoord and drawHouDu read. Horizontal drags change mfXScrollDistance through
 * onScroll, and each redraw applies that offset to ticks and dots.
 */
package rd.louban.zview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.SoftReference;

import rd.common.base.Base_Application;
import rd.louban.R;
import rd.louban.bean.LouBanInfo;

@SuppressLint("HandlerLeak")
public class Zview_SingleGJView extends View implements GestureDetector.OnGestureListener {
	/**
	 * Receives every touch event from onTouchEvent and calls back this view's listener methods.
	 */
	private GestureDetector mGestureDetector = null;
    private Context m_appContext=null;
    private Base_Application mBase_Application = null;
    private LouBanInfo mlouBanGJInfo=null;
    
	private float mfWidth = 0;
	private float mfHeight = 0;
	private float mfLeft = 0;
	private float mfTop = 0;
	private float mfRight = 0;
	private float mfBottom = 0;
	/**
	 * Pixel width of one X slot, always a tenth of the plot width.
	 */
	private float mfXGapB = 0;
	/*y轴每个坐标间有5份子格*/
	private float mfYGapB = 0;
	/**
	 * Pixel height of one minor division, a fifth of mfYGapB.
	 */
	private float mfYGapS = 0;
	private float mXRadius = 0;//圆点半径
	private float mfXPos = 0;
	/**
	 * Pixel Y of the dot being drawn, reused across the loop in drawHouDu.
	 */
	private float mfYHoudu = 0;
	private float mfMeasureText = 0 ;

	/**
	 * Pixel Y of the design-value line; the two fields below hold the tolerance lines, where 0
	 * means that line is not drawn.
	 */
	private float mfSheJiHoudu=0;
	private float mfDeviationPLine=0;
	private float mfDeviationNLine=0;
	/**
	 * Computed by integer division of the value range by five, which is exact because both axis
	 * bounds are multiples of ten, e.g. 90..130 gives 8.
	 */
	private float mfYInitialCal = 0;/*y轴坐标计算初始数据*/
	private int mnXCoordMax=0;/*X轴最大坐标 */
	private int mnYCoordMax=0;
	/**
	 * One dot is drawn per element.
	 */
	private int[] mXListData;
	/**
	 * Axis bounds in reading units, set in DrawYCoord to multiples of ten.
	 */
	private int mnZuoBiaoMin = 0;
	private int mnZuoBiaoMax = 0;
	/*
	 * Y轴大格数
	 */
	private int mnImax;
	private int mnYHouduVal=0;
    
    private Paint mCoordPaint = null;
    private Paint mPointPaint=null;
    private Paint mTextPaint = null;
    private DashPathEffect m_Path50 = null;
    private Paint mRedDotteLinePaint=null;
    private Path mRedPath = null;
    private Path mBxPath = null;
    private Path mPath = null;

    /**
     * Offscreen layers that persist between frames, sized to the view on the first draw.
     */
    private SoftReference<Bitmap> mCoordBitmap = null;
    private SoftReference<Bitmap> mPointBitmap = null;
    private Canvas mCoordCanvas = null;
    private Canvas mPointCanvas = null;

	/*前端网格是否打开*/
	private boolean mbGridSetOn = false;

	/**
	 * Horizontal pan in pixels, kept between -(slots-10)*mfXGapB and 0 by onScroll.
	 */
	private float mfXScrollDistance;
	/**
	 * X of the first slot's centre after the pan is applied.
	 */
	private float mfXDesi;

	public Zview_SingleGJView(Context context, AttributeSet attrs) {
		super(context, attrs);
		m_appContext=context;

	    if (mGestureDetector == null) {
	    	mGestureDetector = new GestureDetector(context, this);
	    }
	    if (mBase_Application == null) {
			mBase_Application = Base_Application.getInstance();
		}
	}

    /**
	 * 设置坐标数据
	 */
	public void setData(LouBanInfo mlouBanGJInfo) {
		// Stored even when null, but a null argument returns without resetting the pan or
		// redrawing.
		this.mlouBanGJInfo=mlouBanGJInfo;
		if(mlouBanGJInfo==null){
			return;
		}
		// Resets the pan so new data starts at the first reading.
		mfXScrollDistance=0;
		invalidate();
	}

	@Override
	protected void onDetachedFromWindow() {
		// The references are nulled so that onDraw creates new bitmaps and canvases if the view is
		// attached again.
		if(null != mCoordBitmap){
			if (!mCoordBitmap.get().isRecycled()) {
				mCoordBitmap.get().recycle();
				mCoordBitmap = null;
				mCoordCanvas = null;
			}
		}
		if(null != mPointBitmap ){
			if (!mPointBitmap.get().isRecycled()) {
				mPointBitmap.get().recycle();
				mPointBitmap = null;
				mPointCanvas = null;
			}
		}
		super.onDetachedFromWindow();
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
	}
	
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {

		// Size is read on every draw, but the bitmaps below are created only once, at the size of
		// the first draw.
		mfWidth = getWidth();
		mfHeight = getHeight();
		if(null == mCoordCanvas){
			mCoordCanvas = new Canvas();
			mCoordCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		}
		if(null == mCoordBitmap){
			mCoordBitmap = new SoftReference<Bitmap>(Bitmap.createBitmap((int) mfWidth, (int) mfHeight, Bitmap.Config.ARGB_8888));
			mCoordCanvas.setBitmap(mCoordBitmap.get());
		}
		if(null == mPointCanvas){
			mPointCanvas = new Canvas();
			mPointCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		}
		if(null == mPointBitmap){
			mPointBitmap = new SoftReference<Bitmap>(Bitmap.createBitmap((int) mfWidth, (int) mfHeight, Bitmap.Config.ARGB_8888));
			mPointCanvas.setBitmap(mPointBitmap.get());
		}
		if (mCoordPaint == null) {
			mCoordPaint = new Paint();
			// Stroke width and text size scale with the view height.
			SetPaint(mCoordPaint, Paint.Style.STROKE, mfHeight / 240, mfHeight / 30);
		}
		if (mTextPaint == null) {
			mTextPaint = new Paint();
			SetPaint(mTextPaint, Paint.Style.FILL, mfHeight / 2, mfHeight / 30);
		}
		if (mPointPaint == null) {
			mPointPaint = new Paint();
			SetPaint(mPointPaint, Paint.Style.FILL, mfHeight / 500, mfHeight / 30);
		}
		if (m_Path50 == null) {
			// Dashes are 6 px on and 10 px off, with a phase of 1.
			m_Path50 = new DashPathEffect(new float[] { 6, 10 }, 1);
		}
		if (mRedDotteLinePaint == null) {
			mRedDotteLinePaint = new Paint();
			SetPaint(mRedDotteLinePaint, Paint.Style.STROKE, mfHeight / 200, mfHeight / 30);
			mRedDotteLinePaint.setPathEffect(m_Path50);
		}
		if(mPath == null){
			mPath = new Path();
		}
		if(mBxPath == null){
			mBxPath = new Path();
		}
		if(mRedPath == null){
			mRedPath = new Path();
		}

		mXRadius=mfHeight/80;
		
		// Both layers keep their content between frames, so they are cleared before redrawing.
		mCoordCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		mPointCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		DrawFcView();

		// Axes are composited first and dots on top.
		canvas.drawBitmap(mCoordBitmap.get(), 0, 0, mCoordPaint);
		canvas.drawBitmap(mPointBitmap.get(), 0, 0, mPointPaint);
		super.onDraw(canvas);

	}

	private void DrawFcView() {
		if (mlouBanGJInfo !=null){
			// Replaced only when info is present.
			mXListData = mlouBanGJInfo.getnArrHouDuData();//获取当前传递的厚度数据
		}
		DrawYCoord();
		DrawXCoord();
		drawHouDu();
	}

	private void drawHouDu(){
        if (mXListData == null) {
            return;
        }
        this.mfYHoudu = 0;
        this.mnYHouduVal=0;
        for (int i = 0; i < mXListData.length; i++) {
			this.mnYHouduVal = mXListData[i];
			// Maps a value to pixels as divisions below the top, e.g. max 130, 8 per division,
			// value 110 gives top + 2.5 * mfYGapB.
			mfYHoudu=  mfTop + ((mnZuoBiaoMax - this.mnYHouduVal) / (mfYInitialCal)) * mfYGapB ;
			mfXPos = i * mfXGapB + mfXDesi;//每个元素小圆圈x坐标变化规律
			// Dots panned outside the plot are skipped.
			if( mfXPos>=mfLeft && mfXPos<=mfRight){
				Log.d("ljhView", "drawHouDu: i = "+i);
				mPointPaint.setColor(m_appContext.getResources().getColor(R.color.color_FFFFFF));
				mPointCanvas.drawCircle( mfXPos,mfYHoudu,mXRadius ,mPointPaint);
			}
		}
    }

	private void DrawXCoord() {
		/*X轴固定分为十份*/
		mfXGapB=(mfRight-mfLeft)/10;
		// The slot count is at least ten, or the number of readings if there are more.
		if(mXListData!=null && mXListData.length>10){
			mnXCoordMax=mXListData.length;
		}else{
			mnXCoordMax=10;
		}
		// Centres the first slot half a slot in from the left edge, then shifts it by the pan
		// (zero or negative).
		mfXDesi=mfLeft+mfXGapB/2+mfXScrollDistance;
		mCoordCanvas.drawLine(mfLeft, mfBottom, mfRight, mfBottom, mCoordPaint);
		for (int i = 0; i < mnXCoordMax; i++) {
			if((mfXDesi + i * mfXGapB) >= mfLeft && (mfXDesi + i * mfXGapB) <= mfRight){
				mCoordCanvas.drawLine(mfXDesi + i * mfXGapB, mfBottom, mfXDesi + i * mfXGapB, mfBottom
						- mfHeight / 50, mCoordPaint);
				mfMeasureText = mTextPaint.measureText(String.valueOf((i+1))); //单页时x坐标从一开始
				// Label is centred under its tick and numbered from 1.
				mCoordCanvas.drawText(String.valueOf((i+1)), mfXGapB * i + mfXDesi - mfMeasureText/ 2, mfBottom +mfHeight / 28, mTextPaint);
			}
		}
	}

	private void DrawYCoord() {
		// Plot margins are fixed fractions of the view size.
		mfLeft = mfWidth / 17;
		mfTop = mfHeight / 14;
		mfRight = mfWidth - mfWidth / 9;
		mfBottom = mfHeight - mfHeight / 26;
		mnZuoBiaoMin = 0;
		mnZuoBiaoMax = 0;
		mfYInitialCal=0;
    	mCoordPaint.setColor(m_appContext.getResources().getColor(R.color.color_979797));
		mCoordCanvas.drawLine(mfRight, mfTop, mfRight, mfBottom, mCoordPaint);
		mCoordCanvas.drawLine(mfLeft, mfTop, mfRight, mfTop, mCoordPaint);
		mCoordPaint.setColor(m_appContext.getResources().getColor(R.color.color_D8D8D8));
		mCoordCanvas.drawLine(mfLeft, mfTop, mfLeft, mfBottom, mCoordPaint);
		if(mlouBanGJInfo !=null){
			// The lower bound is the smaller of design minus negative tolerance and the minimum
			// reading, rounded down to a multiple of ten, or lowered by ten if already one, e.g.
			// 100-8=92 and minimum 95 gives 90, and 90 would give 80.
			if((mlouBanGJInfo.getNSheJiHD()-mlouBanGJInfo.getNFuPianCha())<mlouBanGJInfo.getNMinHD()){
				if((mlouBanGJInfo.getNSheJiHD()-mlouBanGJInfo.getNFuPianCha())%10==0){
					mnZuoBiaoMin = mlouBanGJInfo.getNSheJiHD()-mlouBanGJInfo.getNFuPianCha() - 10;
				}else{
					mnZuoBiaoMin = mlouBanGJInfo.getNSheJiHD()-mlouBanGJInfo.getNFuPianCha() - (mlouBanGJInfo.getNSheJiHD()-mlouBanGJInfo.getNFuPianCha()) % 10;
				}
			}else{
				if(mlouBanGJInfo.getNMinHD() % 10==0){
					mnZuoBiaoMin = mlouBanGJInfo.getNMinHD() - 10;
				}else{
					mnZuoBiaoMin = mlouBanGJInfo.getNMinHD() - mlouBanGJInfo.getNMinHD() % 10;
				}
			}
			if(mnZuoBiaoMin<0){
				mnZuoBiaoMin=0;
			}
			// The upper bound is the larger of design plus positive tolerance and the maximum
			// reading, rounded up to the next multiple of ten, e.g. 108 and maximum 112 give 120,
			// and 110 also gives 120.
			if (mlouBanGJInfo.getNSheJiHD() + mlouBanGJInfo.getNZhengPianCha() > mlouBanGJInfo.getNMaxHD()) {
				if((mlouBanGJInfo.getNSheJiHD() + mlouBanGJInfo.getNZhengPianCha())%10==0){
					mnZuoBiaoMax = mlouBanGJInfo.getNSheJiHD() + mlouBanGJInfo.getNZhengPianCha() + 10;
				}else{
					mnZuoBiaoMax = mlouBanGJInfo.getNSheJiHD() + mlouBanGJInfo.getNZhengPianCha() + 10 - (mlouBanGJInfo.getNSheJiHD() + mlouBanGJInfo.getNZhengPianCha())%10;
				}
			}else {
				if(mlouBanGJInfo.getNMaxHD()%10==0){
					mnZuoBiaoMax = mlouBanGJInfo.getNMaxHD() + 10;
				}else{
					mnZuoBiaoMax =mlouBanGJInfo.getNMaxHD()+ 10 - mlouBanGJInfo.getNMaxHD()%10;
				}
			}
		}
		mnImax = 5;
		mfYGapB = (mfBottom - mfTop) / mnImax;
		mfYGapS = mfYGapB / 5;
		mfDeviationPLine=0;
		mfDeviationNLine=0;
		// Values per major division; the Y labels below step down from the maximum by this amount.
		mfYInitialCal=(mnZuoBiaoMax-mnZuoBiaoMin)/5;
    	mCoordPaint.setColor(m_appContext.getResources().getColor(R.color.color_D8D8D8));
		for (int i = 0; i < mnImax + 1; i++) {
			// Major tick extends left of the axis line; its label is right-aligned at width/28.
			mCoordCanvas.drawLine(mfLeft, mfTop + i * mfYGapB, mfWidth/24, mfTop + mfYGapB * i,mCoordPaint);
			mfMeasureText = mTextPaint.measureText(String.valueOf((mnZuoBiaoMax - (int)mfYInitialCal * i)));
			mCoordCanvas.drawText(String.valueOf((mnZuoBiaoMax - (int)mfYInitialCal * i)),mfWidth/28-mfMeasureText, mfTop+mfYGapB*i+mfHeight/104, mTextPaint);
			// Four shorter minor ticks are drawn inside each division, but none after the last
			// major line.
			if(i < mnImax)
			{
				for (int j = 1; j < 5; j++) {
					mCoordCanvas.drawLine(mfLeft, mfTop + i * mfYGapB + j * mfYGapS, mfWidth/20,	mfTop + mfYGapB * i + mfYGapS * j, mCoordPaint);
				}
			}
		}

        if(mlouBanGJInfo !=null) {
			mfSheJiHoudu = mfTop + ((mnZuoBiaoMax - mlouBanGJInfo.getNSheJiHD()) / mfYInitialCal) * mfYGapB;
			// A tolerance line is positioned only when its bound value is positive; otherwise it
			// stays 0 and is skipped below.
			if((mlouBanGJInfo.getNSheJiHD() + mlouBanGJInfo.getNZhengPianCha())>0)
			    mfDeviationPLine = mfTop + ((mnZuoBiaoMax - (mlouBanGJInfo.getNSheJiHD() + mlouBanGJInfo.getNZhengPianCha())) / mfYInitialCal) * mfYGapB;
			if((mlouBanGJInfo.getNSheJiHD() - mlouBanGJInfo.getNFuPianCha())>0)
			    mfDeviationNLine = mfTop + ((mnZuoBiaoMax - (mlouBanGJInfo.getNSheJiHD() - mlouBanGJInfo.getNFuPianCha())) / mfYInitialCal) * mfYGapB;
        }
		mRedDotteLinePaint.setColor(m_appContext.getResources().getColor(R.color.color_FF0505));
		mRedPath.reset();
		mRedPath.moveTo(mfLeft, mfSheJiHoudu);
		mRedPath.lineTo(mfRight, mfSheJiHoudu);
		mCoordCanvas.drawPath(mRedPath, mRedDotteLinePaint);
		// Text is enlarged and recoloured for the design label, then restored to the default at
		// the end of this method.
		mTextPaint.setTextSize(mfHeight / 19);
		mTextPaint.setColor(m_appContext.getResources().getColor(R.color.color_FF0505));
        if(mlouBanGJInfo !=null) {
			mCoordCanvas.drawText(String.valueOf((mlouBanGJInfo.getNSheJiHD())), mfRight + mfWidth / 80, mfSheJiHoudu + mfHeight / 50, mTextPaint);
		}
		// Tolerance lines and labels use a translucent version of the red.
		mRedDotteLinePaint.setColor(m_appContext.getResources().getColor(R.color.color_55FF0505));
    	mTextPaint.setColor(m_appContext.getResources().getColor(R.color.color_55FF0505));
		mTextPaint.setTextSize(mfHeight / 20);
		if(mfDeviationPLine>0) {
			mRedPath.reset();
			mRedPath.moveTo(mfLeft, mfDeviationPLine);
			mRedPath.lineTo(mfRight, mfDeviationPLine);
			mCoordCanvas.drawPath(mRedPath, mRedDotteLinePaint);
			if (mlouBanGJInfo != null) {
				mCoordCanvas.drawText(String.valueOf(mlouBanGJInfo.getNZhengPianCha()), mfRight + mfWidth / 80, mfDeviationPLine + mfHeight / 50, mTextPaint);
			}
		}
		if(mfDeviationNLine>0) {
			mRedPath.reset();
			mRedPath.moveTo(mfLeft, mfDeviationNLine);
			mRedPath.lineTo(mfRight, mfDeviationNLine);
			mCoordCanvas.drawPath(mRedPath, mRedDotteLinePaint);
			if (mlouBanGJInfo != null) {
				mfMeasureText = mTextPaint.measureText(String.valueOf(mlouBanGJInfo.getNFuPianCha()));
				mCoordCanvas.drawText(String.valueOf(mlouBanGJInfo.getNFuPianCha()), mfRight + mfWidth / 80, mfDeviationNLine + mfHeight / 50, mTextPaint);
			}
		}
		// Restores the default size and grey, which DrawXCoord relies on for the X labels that
		// follow.
		mTextPaint.setTextSize(mfHeight / 30);
    	mTextPaint.setColor(m_appContext.getResources().getColor(R.color.color_D8D8D8));
    }

	/**
	 * Applies a shared style; a size of 0 leaves the text size unchanged, and the colour is always
	 * reset to the default grey.
	 */
	public Paint SetPaint(Paint pt, Paint.Style style, float strokewidth, float size) {
		pt.setStyle(style);
		pt.setStrokeWidth(strokewidth);
		pt.setAntiAlias(true);
		pt.setDither(true);
		if (size != 0) {
			pt.setTextSize(size);
		}
    	pt.setColor(m_appContext.getResources().getColor(R.color.color_D8D8D8));
		return pt;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		// The detector's result decides whether the event is consumed.
		return mGestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true keeps the detector receiving the rest of the gesture, which onScroll
		// needs.
		return true;
	}
	
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
			// Panning only applies when there are more than ten slots. The new offset is the
			// current one minus distanceX, clamped at 0 on the right and at -(slots-10)*mfXGapB on
			// the left so the last slot stays visible, e.g. 15 readings at 50 px per slot gives a
			// limit of -250.
			if(mnXCoordMax>10) {
				if(mfXScrollDistance-distanceX>0){
					if(mfXScrollDistance-distanceX >=0){
						mfXScrollDistance=0;
					}else{
						mfXScrollDistance=mfXScrollDistance-distanceX;
					}
				}else{
					if(mfXScrollDistance-distanceX <=-(mnXCoordMax-10)*mfXGapB){
						mfXScrollDistance=-(mnXCoordMax-10)*mfXGapB;
					}else{
						mfXScrollDistance=mfXScrollDistance-distanceX;
					}
				}
			}
			// Redraws even when the pan did not change.
			invalidate();
		return true;
	}
	
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Flings are not consumed, so there is no momentum after a drag.
		return false;
	}
}
