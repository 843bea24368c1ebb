/*
 * Lists the saved rows of the names table as hanja parts followed by hangul parts in parentheses,
 * and lets the user reopen or delete one. Tapping a line splits it back into parts, loads surname
 * and given-name characters into SajuData with loadByPair, closes any open OhMyName3 and starts a
 * fresh one. Long-pressing finds the row at that position and, after confirmation, deletes it by
 * id and reloads. List positions map to rows only through the order the same select returns them.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.table.NameDbHelper;
import app.table.SajuData;

import java.util.ArrayList;

/**
 * 오마이네임 이전에 선택된 이름들을 다시 선택하기 위한 액티비티
 */
public class OhMyName4 extends Activity {

	public ListView list;	
	public ArrayList<String> items;
	public ArrayAdapter<String> arrayAdapter;
	public String n0hj, n1hj, n2hj; // 가져온 데이터
	public String n0hg, n1hg, n2hg; // 가져온 데이터
	public String savedId;
	public final Context mContext = this;
	public int selectedItem;
	public TextView textView1;
	public TextView textView2;
	public TextView textView3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ohmyname4);

		// DB로부터 이전에 생성된 한자 이름을 읽는다.
		loadSavedNames();
			
		// 리스트 아이템을 눌렀을때 상호작용
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
				
				// 한자+한글 이름 아이템을 분리한다.
				// 한자이름 ( 한글이름 ) 형식이다.				
				String[] s = items.get(position).split(" ",4);
				s[0].substring(1, 1);
				s[3].substring(0, 1);
				s[3].substring(1, 2);
				// With a one-letter surname, "( D E F )" puts D at 2, E at 4 and F at 6; a
				// two-letter surname "DG" gives "( DG E F )" with D at 2, G at 3, E at 5 and F at
				// 7, so the indexes below depend on isBoksung.
				String hangulPos = s[3].substring(2, 3); // 성
				String hangulPos1 = s[3].substring(3, 4);
				String hangulPos2 = s[3].substring(4, 5);
				Boolean hangulidx;
				
				// A surname of any other length leaves isBoksung at its earlier value.
				if ( s[0].length() == 2) // 두 글자 성
				{
					SajuData.boksung1.loadByPair(s[0].substring(0, 1), hangulPos);
					SajuData.boksung2.loadByPair(s[0].substring(1, 2),hangulPos1);  
					hangulidx = true;
					SajuData.isBoksung = hangulidx;
				}
				else if (s[0].length() == 1) // 한 글자 성
				{				
					SajuData.sung.loadByPair(s[0], hangulPos);  
					hangulidx = false;
					SajuData.isBoksung = hangulidx;					
				}
				
				// 이름 첫 글자
				if (s[1].length() == 1) {
					// Loaded only when the first given-name hanja part is exactly one character.
					if (!SajuData.isBoksung)					    
						SajuData.name1.loadByPair(s[1], hangulPos2);       
					else
						SajuData.name1.loadByPair(s[1], s[3].substring(5, 6));
				}	
				// 이름 둘째 글자
				if (s[2].equals("")) {
					// An empty third part, from a row whose n2hj is empty, marks a one-character
					// given name and leaves name2 untouched.
					hangulidx = true;
					SajuData.isOneCharName = hangulidx;
				}				
				else if (s[2].length() == 1) {
					if (!SajuData.isBoksung)		
					{
						SajuData.name2.loadByPair(s[2], s[3].substring(6, 7));     							
						hangulidx = false;
						SajuData.isOneCharName = hangulidx;
					}
					else
					{
						SajuData.name2.loadByPair(s[2], s[3].substring(7, 8));     
						hangulidx = false;
						SajuData.isOneCharName = hangulidx;
					}
				}				

				// 열려 있는 OhMyName3 액티비티를 닫고 새로 연다.			
				Activity mActivity = OhMyName3.currentActivity;
				
				if(mActivity != null) {
					mActivity.finish();					
				}	
					
				String from = new String("save");
				
			    Intent mmyear = new Intent(OhMyName4.this,OhMyName3.class);
				mmyear.putExtra("from", from);
				startActivity(mmyear);				
				// Finishing right after the start removes this list from the back stack, so going
				// back from the new OhMyName3 skips it.
				finish();				
			}
		});
		
		// 아이템을 길게 터치했을때..
		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View v,	int position, long id) {
				
				if(position >= 0){				
					try {
						NameDbHelper mDbHelper = new NameDbHelper(OhMyName4.this);
						SQLiteDatabase mDb = mDbHelper.getReadableDatabase();
						// Walks rows in query order until the counter equals the pressed position,
						// the same order loadSavedNames used to build items.
						Cursor cursor = mDb.rawQuery("select id, n0hj, n1hj, n2hj, n0hg, n1hg, n2hg from names", null);
						
						int nIndex = 0;			
						while (cursor.moveToNext()) {
							// savedId holds the id of the last row visited; after the break it is
							// the pressed row's id, which the confirm callback reads later, after
							// this cursor and database are closed.
							savedId = cursor.getString(0);
							if (nIndex == position) // found
							{
								AlertDialog.Builder alt_bld = new AlertDialog.Builder(mContext);
					            alt_bld.setTitle("이름 지우기");
								alt_bld.setMessage("저장된 이름을 지웁니다.")
					            .setCancelable(false)
					            .setPositiveButton("확인", new DialogInterface.OnClickListener() {
					                public void onClick(DialogInterface dialog,int id) {
					                	// 삭제 처리
										NameDbHelper mDbHelper = new NameDbHelper(OhMyName4.this);
										SQLiteDatabase mDb = mDbHelper.getWritableDatabase();					
										mDb.execSQL("delete FROM names WHERE id = " + savedId);							
										mDb.close();
										mDbHelper.close();	
										loadSavedNames();	
					                }
					            })
					            .setNegativeButton("취소", new DialogInterface.OnClickListener() {
					                public void onClick(DialogInterface dialog,int id) {
					                     dialog.cancel();
					                }
					            });
					            AlertDialog alert = alt_bld.create();			            
					            alert.show();
								
								break;
							}											
							nIndex++;
						}
						cursor.close();
						mDb.close();
						mDbHelper.close();
				
					} catch (Exception e) {}
				} else {
					Toast.makeText(OhMyName4.this, "저장된  성명을  선택해야 합니다.",
							Toast.LENGTH_SHORT).show();
				}
				// Returning true consumes the long press, so the ordinary item click does not also
				// fire.
				return true;	
			}
		});
	}

	public void loadSavedNames() {
	
		// Each call builds a new list and adapter, so a deleted row vanishes from the screen after
		// reloading.
		items = new ArrayList<String>();			
		// 내부 DB 조사하여 저장된 이름이 있으면 읽음
		int nCount = 0;
		
		try {
			NameDbHelper mDbHelper = new NameDbHelper(this);
			SQLiteDatabase mDb = mDbHelper.getReadableDatabase();
			Cursor cursor = mDb.rawQuery("select id, n0hj, n1hj, n2hj, n0hg, n1hg, n2hg from names", null);
			
			while (cursor.moveToNext()) {
				n0hj = cursor.getString(1);
				n1hj = cursor.getString(2);
				n2hj = cursor.getString(3);
				n0hg = cursor.getString(4);
				n1hg = cursor.getString(5);
				n2hg = cursor.getString(6);
				items.add(n0hj + " " + n1hj + " " + n2hj + " ( " + n0hg + " " + n1hg + " " + n2hg + " )");
				nCount++;
			}
			
			cursor.close();
			mDb.close();
			mDbHelper.close();
				
		} catch (Exception e) {}
		
		// 리스트 아이템 등록
		arrayAdapter = new ArrayAdapter<String>(this, R.layout.text_view, R.id.textView, items);				
		list = (ListView) findViewById(R.id.list);
		list.setAdapter(arrayAdapter);
		
		// 결과에 대해 동일한 숫자와 동일한 텍스트내용을 설정한다.
		textView1 = (TextView) findViewById(R.id.savedNameNum);
		// The saved-count text is mirrored into OhMyName21 and OhMyName3 when they are open, so
		// their counts agree after a delete.
		final Activity daum21activity = (OhMyName21) OhMyName21.currActivity;     
		final Activity saju3activity = OhMyName3.currentActivity;
		
		if (daum21activity != null) 
			textView2 = (TextView) daum21activity.findViewById(R.id.savedNameNum21);
		
		if (saju3activity != null) 
			textView3 = (TextView) saju3activity.findViewById(R.id.savedNameNum);

		if(nCount != 0) {
			textView1.setText("현재 저장된 이름은  " + nCount + "개  입니다.");				
			
			if (textView2 != null) textView2.setText("현재 저장된 이름은  " + nCount + "개  입니다.");
			if (textView3 != null) textView3.setText("현재 저장된 이름은  " + nCount + "개  입니다.");
		}
		else {			
			textView1.setText("현재 저장된  이름은  없습니다.");			
			
			if (textView2 != null) textView2.setText("현재 저장된  이름은  없습니다.");
			if (textView3 != null) textView3.setText("현재 저장된  이름은  없습니다.");	  
		}						
	}
	
	public void mOnClick (View v){

		int item = 0;
		switch(v.getId()){

		case R.id.result :
			
			// getCheckedItemPosition returns ListView.INVALID_POSITION, which is -1, when nothing
			// is checked, sending control to the toast branch.
			selectedItem = list.getCheckedItemPosition();	
			textView1 = (TextView) findViewById(R.id.savedNameNum);
			textView1.setText(selectedItem + "");
			
			// 내부 DB를 읽는다.
			if(selectedItem >= 0){				
				try {
					NameDbHelper mDbHelper = new NameDbHelper(this);
					SQLiteDatabase mDb = mDbHelper.getReadableDatabase();
					Cursor cursor = mDb.rawQuery("select id, n0hj, n1hj, n2hj, n0hg, n1hg, n2hg from names", null);
					
					while (cursor.moveToNext()) {
						n0hj = cursor.getString(1);
						n1hj = cursor.getString(2);
						n2hj = cursor.getString(3);
						if (item == selectedItem ) {
							textView1 = (TextView) findViewById(R.id.savedNameNum);
							textView1.setText(selectedItem + "");
							break;
						}						
						item++;
					}
					cursor.close();
					mDb.close();
					mDbHelper.close();
					
				} catch (Exception e) {}
				
				// OhMyName3 assesses SajuData, so the selected name is loaded and reopened as a tap on it does.
				list.getOnItemClickListener().onItemClick(list, null, selectedItem, selectedItem);
				
			} else {
				Toast.makeText(OhMyName4.this, "저장된  성명을  선택해야 합니다.",
						Toast.LENGTH_SHORT).show();
			}
			break;

		}
	}	
}
