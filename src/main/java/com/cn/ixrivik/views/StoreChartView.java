/*
 * Shows a titled table: a header row whose column labels come from a string-array resource, a
 * RecyclerView fed by a StoreChartAdapter, and an optional footer row of totals. After the rows
 * change, callers invoke scheduleUpdate. It posts a delayed message, and the handler recomputes
 * the totals for the current calculate type from adapter.getData() and writes them into the footer
 * cells. setAdapter must run before a queued message is handled, because the totals read the
 * adapter.
 */
package com.cn.ixrivik.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.adapter.StoreChartAdapter;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;

import java.util.ArrayList;


import app.util.InputFilterUtil;

public class StoreChartView extends LinearLayout {
    /**
     * Compared against the calculate_add, calculate_detail and calculate_sell_out integer
     * resources. The three-argument constructor overwrites it from the view's attributes.
     */
    private int calculateType = 0;

    //RecyclerView头部标题 重点是标题设定
    private LinearLayout headLine;
    private LinearLayout countLine;
    //RecyclerView尾部标题部分
    private TextView footText1;
    private TextView footText2;
    private TextView footText3;
    private TextView footText4;
    private TextView footText5;
    private String sumLabel;
    private String dispatchHolder;
    private String dispatchCalculateHolder;
    private RecyclerView priceRecycler;
    private StoreChartAdapter adapter;

    private TextView shoeNumText;
    private View footView;


    //用于延时计算数据
    private int messageWhat = 17;
    /**
     * Each scheduleUpdate call posts its own message with this delay, so rapid calls queue several
     * recalculations. They all share messageWhat, so one removeMessages call drops them all.
     */
    private long delayMillis = 200;
    /**
     * Built without an explicit Looper, so it runs on the thread that constructed the view, where
     * the footer TextViews can be updated. An unknown what or calculate type returns false and
     * leaves the footer unchanged.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == messageWhat) {
                if(StoreChartView.this.calculateType == getResources().getInteger(R.integer.calculate_add)){
                    updateAddTotals();
                    return true;
                }
                else if(StoreChartView.this.calculateType == getResources().getInteger(R.integer.calculate_detail)){
                    updateDetailTotals();
                    return true;
                }

                else if(StoreChartView.this.calculateType == getResources().getInteger(R.integer.calculate_sell_out)){
                    updateSellOutTotals();
                    return true;
                }else
                return false;
            }
            return false;
        }
    });

    /**
     * Sums price times resultNum over the Price rows, and resultNum alone; for rows (12.5, 2) and
     * (10, 3) that gives 55 and 5. A row that fails either double parse adds nothing. A count such
     * as "2.5" parses as a double but not as a long, so it adds to the money total but not to the
     * count.
     */
    private void updateAddTotals(){
        double sumPrice = 0;
        long sumCount = 0;
        ArrayList <Price> priceArrayList = (ArrayList<Price>) adapter.getData() ;
        for(Price price:priceArrayList){
            try{
                sumPrice = InputFilterUtil.add(sumPrice, InputFilterUtil.multiply(Double.parseDouble(price.getPrice()), Double.parseDouble(price.getResultNum())));
                sumCount+=Long.parseLong(price.getResultNum());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

        }
        footText2.setText(InputFilterUtil.formatWholeOrDecimal(sumPrice));
        footText3.setText(InputFilterUtil.formatWholeOrDecimal(sumCount));
    }

    /**
     * Counts every SingleStore row, even one with a bad field, and totals pairs, getInPrice and
     * getSumPriceIn into footText1 to footText4. Sums parsed before a failing field are kept, so a
     * bad getSumPriceIn still leaves its getInPrice counted.
     */
    private void updateDetailTotals(){
        long datasetItemCount = 0;
        long sumPair = 0;
        double sumStoreIn = 0;
        double sumPriceIn = 0;

        ArrayList <SingleStore> singleStoreArrayList = (ArrayList<SingleStore>) adapter.getData() ;
        for(SingleStore singleStore:singleStoreArrayList){
            datasetItemCount++;
            try {
                sumStoreIn = InputFilterUtil.add(sumStoreIn, Double.parseDouble(singleStore.getInPrice()));
                sumPriceIn = InputFilterUtil.add(sumPriceIn, Double.parseDouble(singleStore.getSumPriceIn()));
                sumPair += Long.parseLong(singleStore.getSumResultNum());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        footText1.setText(String.valueOf(datasetItemCount));
        footText2.setText(String.valueOf(sumPair));
        footText3.setText(InputFilterUtil.formatWholeOrDecimal(sumStoreIn));
        footText4.setText(InputFilterUtil.formatWholeOrDecimal(sumPriceIn));
    }

    /**
     * Sums plain prices, not multiplied by resultNum, along with the pairs. footText4 gets the
     * dispatch placeholder rather than a computed value.
     */
    private void updateSellOutTotals(){
        long datasetItemCount = 0;
        double sumPriceOut = 0;
        long sumPair = 0;
        ArrayList <Price> priceArrayList = (ArrayList<Price>) adapter.getData() ;
        for(Price price:priceArrayList){
            datasetItemCount++;
            try {
                sumPriceOut = InputFilterUtil.add(sumPriceOut, Double.parseDouble(price.getPrice()));
                sumPair+=Long.parseLong(price.getResultNum());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        footText1.setText(String.valueOf(datasetItemCount));
        footText2.setText(InputFilterUtil.formatWholeOrDecimal(sumPriceOut));
        footText3.setText(String.valueOf(sumPair));
        footText4.setText(dispatchHolder);
    }

    /**
     * The footer keeps what it last showed, including any calculating placeholder set by
     * scheduleUpdate.
     */
    public void cancelPendingUpdate(){
        handler.removeMessages(messageWhat);
    }

    /**
     * Only acts in add mode, and needs the footer cells bound by initFootViews.
     */
    public void resetAddFooter(){
        if (this.calculateType == getResources().getInteger(R.integer.calculate_add)) {
            footText1.setText(sumLabel);
            footText2.setText("");
            footText3.setText("");
            footText5.setText(dispatchHolder);
        }
    }

    /** Shows the chart (it may have been hidden while no size was checked). */
    public void expand(){
        setVisibility(VISIBLE);
    }

    /**
     * In add mode the calculating placeholder replaces both totals at once, so old totals are not
     * shown during the delay.
     */
    public void scheduleUpdate(){
        handler.sendEmptyMessageDelayed(messageWhat, delayMillis);
        if(calculateType == getResources().getInteger(R.integer.calculate_add)){
            footText2.setText(dispatchCalculateHolder);
            footText3.setText(dispatchCalculateHolder);
        }
    }
    /**
     * Fall-through hides cells from the column count upward. With 3 columns it hides footText3 and
     * footText4, and with 1 column footText1 to footText4. With 0, 5 or more columns it hides
     * none, and footText5 is never hidden.
     */
    private void initFootViews(View footView, int columnArrayResourceId ){
        footText1 = footView.findViewById(R.id.foot_text_1);
        footText2 = footView.findViewById(R.id.foot_text_2);
        footText3 = footView.findViewById(R.id.foot_text_3);
        footText4 = footView.findViewById(R.id.foot_text_4);
        footText5 = footView.findViewById(R.id.foot_text_5);
        String columnNames[] = getResources().getStringArray(columnArrayResourceId);
        switch (columnNames.length){
            case 1:
                footText1.setVisibility(GONE);
            case 2:
                footText2.setVisibility(GONE);
            case 3:
                footText3.setVisibility(GONE);
            case 4:
                footText4.setVisibility(GONE);
            default:
                break;
        }
        if(calculateType == getResources().getInteger(R.integer.calculate_add)){
            footText1.setText(getResources().getString(R.string.store_sum));
            footText5.setText(getResources().getString(R.string.wh_dispatch_holder));
        }
    }

    /**
     * The first switch falls through to hide every cell and divider past the column count. With 2
     * columns, cells 3 to 5 and dividers 3 and 4 go. The second switch fills the cells from the
     * last present one down to the first. More than 5 names matches neither switch, so every cell
     * stays visible with its layout text.
     */
    private void initHeadViews(View headView, int columnArrayResourseId){
        TextView headText1 = headView.findViewById(R.id.head_text_1);
        TextView headText2 = headView.findViewById(R.id.head_text_2);
        TextView headText3 = headView.findViewById(R.id.head_text_3);
        TextView headText4 = headView.findViewById(R.id.head_text_4);
        TextView headText5 = headView.findViewById(R.id.head_text_5);
        View headLine1 = headView.findViewById(R.id.head_line_1);
        View headLine2 = headView.findViewById(R.id.head_line_2);
        View headLine3 = headView.findViewById(R.id.head_line_3);
        View headLine4 = headView.findViewById(R.id.head_line_4);
        String columnNames[] = getResources().getStringArray(columnArrayResourseId);
        switch (columnNames.length){
            case 0:
                headText1.setVisibility(GONE);
                headLine1.setVisibility(GONE);
            case 1:
                headText2.setVisibility(GONE);
                headLine2.setVisibility(GONE);
            case 2:
                headText3.setVisibility(GONE);
                headLine3.setVisibility(GONE);
            case 3:
                headText4.setVisibility(GONE);
                headLine4.setVisibility(GONE);
            case 4:
                headText5.setVisibility(GONE);
            default:
                break;
        }
        switch (columnNames.length){
            case 5:
                headText5.setText(columnNames[4]);
            case 4:
                headText4.setText(columnNames[3]);
            case 3:
                headText3.setText(columnNames[2]);
            case 2:
                headText2.setText(columnNames[1]);
            case 1:
                headText1.setText(columnNames[0]);
            case 0:
                break;
            default:
                break;
        }
    }

    /**
     * Both constructors call this first, because the header and footer setup needs headLine and
     * countLine.
     */
    private void initViews(Context context){
        View.inflate(context, R.layout.chart_price_layout,this);
        shoeNumText = findViewById(R.id.shoe_num_text);
        headLine = findViewById(R.id.head_line);
        countLine = findViewById(R.id.count_line);
        priceRecycler = findViewById(R.id.price_recycler);

        shoeNumText.setText(R.string.string_holder);
        sumLabel = getResources().getString(R.string.store_sum);
        dispatchHolder = getResources().getString(R.string.wh_dispatch_holder);
        dispatchCalculateHolder= getResources().getString(R.string.wh_dispatch_holder_calculate);
    }
    public void setAdapter(StoreChartAdapter adapter){
        this.adapter = adapter;
        priceRecycler.setAdapter(adapter);
    }
    public void setChartTitle(String title){
        shoeNumText.setText(title);
    }
    public void setCalculateType(int calculateType){
        this.calculateType = calculateType;
    }
    /**
     * Inflates only the base layout: no header or footer row is created, and calculateType stays
     * 0.
     */
    public StoreChartView(Context context) {
        super(context);
        initViews(context);
    }
//    由LayoutInflater.from(context).inflate(resourceId, viewGroup)调用这个构造方法
    public StoreChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public StoreChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        //StyleRes不能在空构造器中获得
        super(context, attrs, defStyleAttr);
        initViews(context);
        // A missing attribute takes the default given in its call.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.storeChartAttrs, defStyleAttr, 0);
        if (typedArray != null){
            String title = typedArray.getString(R.styleable.storeChartAttrs_chart4Title);
            int columnArrayResourceId = typedArray.getResourceId(R.styleable.storeChartAttrs_chart2Columns, R.array.price_chart_default);
            int headViewLayout = typedArray.getResourceId(R.styleable.storeChartAttrs_chart3Layout, R.layout.chart_head_style);
            int footViewLayout = R.layout.chart_foot_style_1;
            Boolean enableFoot = typedArray.getBoolean(R.styleable.storeChartAttrs_chart1EnableFoot, true);
            // With attachToRoot true, inflate returns the parent, so headView is headLine itself
            // and footView is countLine.
            View headView = LayoutInflater.from(context).inflate(headViewLayout, headLine,true);
            footView = LayoutInflater.from(context).inflate(footViewLayout, countLine,true);
            // Read before initFootViews, which picks the add-mode labels from it.
            calculateType = typedArray.getInt(R.styleable.storeChartAttrs_chart0CalculateType, getResources().getInteger(R.integer.calculate_add));
            initHeadViews(headView, columnArrayResourceId);
            if(enableFoot){countLine.setVisibility(VISIBLE);initFootViews(footView, columnArrayResourceId);}
            else {countLine.setVisibility(GONE);}
            if(title != null){ shoeNumText.setText(title);}

        }
        typedArray.recycle();
    }



}
