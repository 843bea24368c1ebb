/*
 * Collects a birth date, time, sex, solar or lunar calendar and leap-month flag through spinners
 * and radio buttons. These are prefilled from the last row of the members table when its dateIn is
 * "ok", and from the current clock otherwise. Pressing the fetch button runs sajuOnClick, which
 * builds an encoded query and starts SajuFetchThread. The thread copies the server's XML reply
 * into the static SajuData fields and posts to ResultHandler on the UI thread. The handler either
 * shows an error and restores the button, or calls saveMember, which replaces the stored row with
 * SajuData and finishes with RESULT_OK.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import xml.parser.XmlFetcher;
import xml.parser.XmlNode;

import app.table.NameDbHelper;
import app.table.SajuData;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

/**
 * 오마이네임 1단계 : 생일 입력
 */
public class OhMyName1 extends Activity {

	// 멤버 변수
	public ProgressBar progressBar;
	public RadioButton radioFemale, radioLunar;
	public CheckBox checkBox1;
	public CheckBox yoonCheckBox;
	public Button button1;
	public Spinner year;
	public Spinner month;
	public Spinner day;
	public Spinner hour;
	public Spinner min;
	public ArrayAdapter<String> year_adapter;
	public ArrayAdapter<String> month_adapter;
	public ArrayAdapter<String> day_adapter;
	public ArrayAdapter<String> hour_adapter;
	public ArrayAdapter<String> min_adapter;
	public RadioGroup rgsex;
	public RadioGroup rgsolu;
	public String dyear, dmonth, ddate, dhour, dmin;
	public String sex;
	public String solu;
	public String yoon;
	public String re;
	public String dyearst, dmonthst, ddatest, dhourst, dminst, sexst, soluru, yoon1;
	public Intent result;
	public String n0hj, n1hj, n2hj;
	/**
	 * Created during field initialisation, while the activity is built on the main thread, so the
	 * no-argument Handler binds to the main looper and handleMessage may touch views although the
	 * fetch thread sends the messages.
	 */
	public ResultHandler resultHandler = new ResultHandler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ohmyname1);

		// 작업 처리 메시지 표시 프로그레스바
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// Hidden until sajuOnClick starts a request; ResultHandler hides it again when the reply
		// arrives.
		progressBar.setVisibility(View.INVISIBLE);

		// 액티비티 타이틀 표시
		setTitle("생년월일을 결정하세요");

		// 라디오 버튼 찾기
		radioFemale = (RadioButton) findViewById(R.id.radioFemale);
		radioLunar = (RadioButton) findViewById(R.id.radioLunar);

		checkBox1 = (CheckBox) findViewById(R.id.checkBox1); //   윤달 체크 박스
		button1 = (Button) findViewById(R.id.button1);

		// 멤버에 저장된 이전 생년월일이 있으면 읽음
		int memberCount = 0;
		// Every row overwrites the same SajuData fields, so the last row read wins and memberCount
		// only tells whether any row existed; saveMember keeps the table at one row. Any exception
		// here is swallowed, leaving the clock defaults unless a row was already counted.
		try {
			NameDbHelper mDbHelper = new NameDbHelper(this);
			SQLiteDatabase mDb = mDbHelper.getReadableDatabase();
			
			Cursor cursor = mDb.rawQuery("select datein, sex, birthd, saju, saju_hangul, ohang, sjohnm1, sjohnm2, sjohnm3, sjohnm4,sjohnm5 from members", null);
			
			while (cursor.moveToNext()) {
				SajuData.dateIn = cursor.getString(0);
				SajuData.sex = cursor.getString(1);
				SajuData.birthDate = cursor.getString(2);
				SajuData.saju = cursor.getString(3);
				SajuData.sajuHangul = cursor.getString(4);
				SajuData.ohang = cursor.getString(5);
				SajuData.ohang1 = cursor.getString(6);
				SajuData.ohang2 = cursor.getString(7);				
				SajuData.ohang3 = cursor.getString(8);
				SajuData.ohang4 = cursor.getString(9);
				SajuData.ohang5 = cursor.getString(10);	
				memberCount++;				
			}			
			cursor.close();
			mDb.close();
			mDbHelper.close();
				
		} catch (Exception e) {}
		//------------------
		// 값 채우기
		//------------------
		// get year
		Calendar mCal = Calendar.getInstance();		
		int mYear = mCal.get(Calendar.YEAR);
		
		//------------------
		List<String> yearList = new ArrayList<String>();
		// Years run from next year back 79 years, newest first: with current year Y the list is
		// Y+1, Y, ..., Y-79, 81 entries.
		for (int i = mYear+1; i > mYear - 80; i--) {
			yearList.add(Integer.toString(i));
		}
		
		// 어댑터 등록
		year_adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, yearList);
		year_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		year = (Spinner) findViewById(R.id.year);
		year.setAdapter(year_adapter);
		
		//------------------
		List<String> monthList = new ArrayList<String>();
		for (int i = 1; i <= 12; i++) {
			monthList.add(Integer.toString(i));
		}
		
		// 어댑터 등록
		month_adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, monthList);
		month_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		month = (Spinner) findViewById(R.id.month);
		month.setAdapter(month_adapter);
	
		//------------------
		List<String> dayList = new ArrayList<String>();
		// Every month gets 31 days; an impossible date such as month 2 day 31 is only caught when
		// the fetch fails or the reply's dateIn is "no".
		for (int i = 1; i <= 31; i++) {
			dayList.add(Integer.toString(i));
		}
		
		// 어댑터 등록
		day_adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, dayList);
		day_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		day = (Spinner) findViewById(R.id.day);
		day.setAdapter(day_adapter);
		
		//------------------
		List<String> hourList = new ArrayList<String>();
		for (int i = 0; i <= 23; i++) {
			hourList.add(Integer.toString(i));
		}
		
		// 어댑터 등록
		hour_adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, hourList);
		hour_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		hour = (Spinner) findViewById(R.id.hour);
		hour.setAdapter(hour_adapter);
		
		//------------------
		List<String> minList = new ArrayList<String>();
		for (int i = 0; i < 60; i++) {
			minList.add(Integer.toString(i));
		}
		
		// 어댑터 등록
		min_adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, minList);
		min_adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		min = (Spinner) findViewById(R.id.min);
		min.setAdapter(min_adapter);
		
		//------------------
		// default 값
		//------------------		
		String default_year  = "";
		String default_month = "";
		String default_day   = "";
		String default_hour  = "";
		String default_min   = "";		
		String default_solu  = "";
		String default_sex   = "";
		boolean default_leap_month = false;
		
		
		// 생년월일시가 이미 결정되었다면
		if (memberCount > 0 && SajuData.dateIn.equals("ok")) {
			
			// birthd 를 읽어서 분석
			Scanner scanner = new Scanner(SajuData.birthDate);
			String tmp  = "";			
			String date = "";
			
	        tmp  = scanner.next(); // 양/음력 구분
	     	date = scanner.next(); 
	        default_year = date.substring(0, date.length() - 1 );	// 년
	        date = scanner.next();
	        default_month = date.substring(0, date.length() - 1 ); // 월
	
	        // A leap month is stored with a leading 윤, so 윤4월 becomes "윤4" after the unit is
	        // dropped, which sets the flag and leaves month "4".
	        if (default_month.substring(0, 1).equals("윤") ) {
	        	default_leap_month = true;
	        	default_month = default_month.substring(1);
	        }
	        else
	        	default_leap_month = false;
	        
	        date = scanner.next(); 
	        default_day = date.substring(0,date.length() - 1);     	// 일
	        date = scanner.next();
	        default_hour = date.substring(0,date.length() - 1);    	// 시간
	        date = scanner.next();
	        default_min = date.substring(0,date.length() - 1);    	// 분
	        scanner.next(); // 한 항목 건너뜀
	        default_sex = scanner.next();
	        default_solu = tmp;

			//접근자가 필요 없어, Scanner 객체를 닫자. 
			scanner.close();
		}
		else
		{
			mCal = Calendar.getInstance();
			
			default_year  = Integer.toString( mCal.get( Calendar.YEAR ) );
			// Calendar.MONTH counts from zero, hence the +1; Integer.toString gives no leading
			// zeros, matching the spinner items.
			default_month = Integer.toString ( mCal.get( Calendar.MONTH ) + 1 );
			default_day   = Integer.toString(  mCal.get(Calendar.DAY_OF_MONTH) );
			default_hour  = Integer.toString( mCal.get(Calendar.HOUR_OF_DAY) );
			default_min   = Integer.toString( mCal.get(Calendar.MINUTE) );
			default_sex   = "남자";
			default_solu  = "양력";
			default_leap_month = false;
		}
		
		// Defaults are matched as text against adapter items, so stored tokens must use the same
		// unpadded numbers, e.g. "5" rather than "05".
		year.setSelection( year_adapter.getPosition(default_year) );
		month.setSelection( month_adapter.getPosition(default_month) );
		day.setSelection( day_adapter.getPosition(default_day) );
		hour.setSelection( hour_adapter.getPosition(default_hour) );    
		min.setSelection( min_adapter.getPosition(default_min) );

		// Only female, lunar and leap are set here; otherwise the radio groups and checkbox keep
		// the state the layout gives them.
		if ( default_sex.equals("여자") )
			radioFemale.setChecked(true);

		if ( default_solu.equals("음력") )
			radioLunar.setChecked(true);

		if (default_leap_month == true)
			checkBox1.setChecked(true);
	}

	// 사주 보기 버튼 클릭시 SajuFetchThread를 돌린다.
	public void sajuOnClick(View v) {

		// 진행바 표시
		progressBar.setVisibility(View.VISIBLE);

		// hide button
		button1.setVisibility(View.GONE);

		// The button stays hidden while the request is in flight so a second tap cannot start
		// another thread; ResultHandler shows it again only on failure, since success finishes the
		// activity.
		try {

			// 사용자 입력값 읽기
			dyear = year.getSelectedItem().toString();
			dmonth = month.getSelectedItem().toString();
			ddate = day.getSelectedItem().toString();
			dhour = hour.getSelectedItem().toString();
			dmin = min.getSelectedItem().toString();

			// 성별 읽기
			rgsex = (RadioGroup) findViewById(R.id.rgroup1);

			if (rgsex.getCheckedRadioButtonId() == R.id.radioMale)
				sex = "남자";

			if (rgsex.getCheckedRadioButtonId() == R.id.radioFemale)
				sex = "여자";

			//   양음 읽기
			rgsolu = (RadioGroup) findViewById(R.id.rgroup2);

			if (rgsolu.getCheckedRadioButtonId() == R.id.radioSolar)
				solu = "양력";

			if (rgsolu.getCheckedRadioButtonId() == R.id.radioLunar)
				solu = "음력";

			//   윤달 읽기
			yoonCheckBox = (CheckBox) findViewById(R.id.checkBox1);

			// yoon is "on" when the leap box is checked and an empty string otherwise, so the
			// query always carries a yoon parameter.
			if (yoonCheckBox.isChecked()) {
				yoon = "on";
			}

			if (!yoonCheckBox.isChecked()) {
				yoon = "";
			}

			// 입력값 인코딩
			dyearst = URLEncoder.encode(dyear, "EUC-KR");
			dmonthst = URLEncoder.encode(dmonth, "EUC-KR");
			ddatest = URLEncoder.encode(ddate, "EUC-KR");
			dhourst = URLEncoder.encode(dhour, "EUC-KR");
			dminst = URLEncoder.encode(dmin, "EUC-KR");
			sexst = URLEncoder.encode(sex, "UTF-8");
			soluru = URLEncoder.encode(solu, "UTF-8");
			yoon1 = URLEncoder.encode(yoon, "UTF-8");

			// 요청할 URL
			re = "http://saju-service.example/android/diyname2/~include_saju.php";
			// Eight parameters are appended in fixed order to form the query that SajuFetchThread
			// passes to XmlFetcher.
			re += "?dyear=" + dyearst;
			re += "&dmonth=" + dmonthst;
			re += "&ddate=" + ddatest;
			re += "&dhour=" + dhourst;
			re += "&dmin=" + dminst;
			re += "&sex=" + sexst;
			re += "&solu=" + soluru;
			re += "&yoon=" + yoon1;

			// 백그라운드 사주풀이 스레드 수행
			SajuFetchThread fetchThread = new SajuFetchThread(re);
			// The network call runs off the UI thread; results come back only through
			// resultHandler.
			fetchThread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	} //  사주 보기 버튼 클릭시 종료

	// 사주풀이 결과가 돌아왔을때 
	public class ResultHandler extends Handler 
	{
		@Override
		public void handleMessage(Message msg) 
		{	
			// Cleared first so the bar stops on both outcomes.
			progressBar.setVisibility(View.INVISIBLE);
			
			// 정상적으로 처리하지 못함
			if (msg.what == 1 || SajuData.dateIn.equals("no")) {	
				// what is 1 only from the fetch thread's catch block; a successful fetch sends a
				// plain Message whose what is 0, leaving the reply's dateIn of "no" as the other
				// failure signal.
				Toast.makeText(getApplicationContext(),"올바른 날짜를 입력하세요.", Toast.LENGTH_SHORT).show();
				
				// show button
				button1.setVisibility(View.VISIBLE);
			} 
			else // 처리함
				saveMember();
		}
	}
	
	// 사용자가 결정한 생년월일을 멤버로 저장한다.
	// precondition : SajuData 값들이 사주풀이 결과로 채워져야 한다.
	// postcondition : 내부 DB가 결정된 생년월일 정보를 가지고 액티비티가 종료된다.
	public void saveMember() {
		// 멤버에 생년월일 정보 저장
		try {
			NameDbHelper mDbHelper = new NameDbHelper(this);
			SQLiteDatabase mDb = mDbHelper.getWritableDatabase();
			// Deleting every row before the insert keeps members at a single row, the one onCreate
			// reads back on the next visit.
			mDb.delete("members", null, null);
			// The insert has no column list, so the eleven values must follow the table's column
			// order, which matches the select in onCreate; String.valueOf stores a null field as
			// the text "null".
			String sql = "INSERT INTO members VALUES(?,?,?,?,?,?,?,?,?,?,?)";
			mDb.execSQL(sql, new Object[] { String.valueOf(SajuData.dateIn), String.valueOf(SajuData.sex), String.valueOf(SajuData.birthDate), String.valueOf(SajuData.saju), String.valueOf(SajuData.sajuHangul), String.valueOf(SajuData.ohang), String.valueOf(SajuData.ohang1), String.valueOf(SajuData.ohang2), String.valueOf(SajuData.ohang3), String.valueOf(SajuData.ohang4), String.valueOf(SajuData.ohang5) });
			mDb.close();
			mDbHelper.close();
		} catch (Exception e1) {	 		}				
		
		// 결과 설정 후 종료
		result = new Intent();
		setResult(RESULT_OK, result);
		finish();	
	}
	
	public class SajuFetchThread extends Thread {
		
		public String url;
		
		public SajuFetchThread(String url) {
			super();
			this.url = url;
		}
		
		@Override
		public void run() {
			System.out.println("a");
			
			// 서버의 XML 응답에서 각 항목 값을 읽는다.
			try {
				XmlFetcher httpclient = new XmlFetcher();
				// Blocking fetch and parse; any failure here or below goes to the catch, which
				// reports what 1.
				XmlNode xmldocument = httpclient.fetch(new URL(url));	
				
				// For each tag the last matching node's value is kept, and a tag absent from the
				// reply leaves that SajuData field with its previous value, possibly the one
				// loaded from the stored row in onCreate.
				XmlNode[] nodes = xmldocument.getNodes("php_datein", true);
				for (XmlNode node : nodes) {
					SajuData.dateIn = node.getValue().toString();
				}

				nodes = xmldocument.getNodes("php_sex", true);
				for (XmlNode node : nodes) {
					SajuData.sex = node.getValue().toString();
				}
	
				nodes = xmldocument.getNodes("php_birthd", true);
				for (XmlNode node : nodes) {
					SajuData.birthDate = node.getValue().toString();
				}

				nodes = xmldocument.getNodes("php_saju", true);
				for (XmlNode node : nodes) {
					SajuData.saju = node.getValue().toString();
				}

				nodes = xmldocument.getNodes("php_saju_hangul", true);
				for (XmlNode node : nodes) {
					SajuData.sajuHangul = node.getValue().toString();
				}

				nodes = xmldocument.getNodes("php_ohang", true);
				for (XmlNode node : nodes) {
					SajuData.ohang = node.getValue().toString();
				}

				nodes = xmldocument.getNodes("php_ohang1", true);
				for (XmlNode node : nodes) {
					SajuData.ohang1 = node.getValue().toString();
				}

				nodes = xmldocument.getNodes("php_ohang2", true);
				for (XmlNode node : nodes) {
					SajuData.ohang2 = node.getValue().toString();
				}
				
				nodes = xmldocument.getNodes("php_ohang3", true);
				for (XmlNode node : nodes) {
					SajuData.ohang3 = node.getValue().toString();
				}
				
				nodes = xmldocument.getNodes("php_ohang4", true);
				for (XmlNode node : nodes) {
					SajuData.ohang4 = node.getValue().toString();
				}
				
				nodes = xmldocument.getNodes("php_ohang5", true);
				for (XmlNode node : nodes) {
					SajuData.ohang5 = node.getValue().toString();
				}

				// Sent only after every field is assigned. If any step throws, message 1 tells the
				// handler the fetch failed.
				resultHandler.sendMessage(new Message());
				
			} catch (Exception e) {
				e.printStackTrace();
				resultHandler.sendEmptyMessage(1);
			}
		}	
	}
	
	// 사주가 정해졌으면 다음 단계(OhMyName21)로 이동한다.
	public void daumOnClick(View v) {
				
		// Moving on requires that the last fetch or stored row did not set dateIn to "no".
		if (SajuData.dateIn.equals("no")) {
			Toast.makeText(getApplicationContext(),"사주를 정해야 다음으로 넘어갑니다.", Toast.LENGTH_SHORT).show();
		}
		else {
			result = new Intent( this, OhMyName21.class);	
			result.putExtra("n0hj", n0hj);
			result.putExtra("n1hj", n1hj);
			result.putExtra("n2hj", n2hj);
			startActivity( result );
		}
	}
	
	public void mknOnClick(View v) {
			
		startActivity( new Intent( this, Help.class) );	
	}
}
