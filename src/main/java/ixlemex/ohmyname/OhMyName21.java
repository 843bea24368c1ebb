/*
 * Runs the screen where the user chooses surname and given-name characters after entering birth
 * data, and decides whether they may open the assessment screen. onCreate reads birth info and
 * stored characters from the NameDbHelper tables into the static SajuData state. It binds them
 * into CharacterViewBinder rows and starts billing setup, which then queries inventory. Row taps
 * open popup activities with request codes 10 to 14, and onActivityResult rebinds the matching
 * SajuData fields when they return RESULT_OK. onClickAssess checks the selections, applies a
 * per-day free counter held in activity preferences unless paid is set, and calls openAssessment,
 * which snapshots SajuData into its saved fields before starting OhMyName3.
 */
package ixlemex.ohmyname;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import app.table.billing.BillingHelper;
import app.pelralia.error.ErrorCode;
import app.table.billing.Inventory;
import app.table.billing.Purchase;
import app.table.CharacterEntry;
import app.table.CharacterTable;
import app.table.NameDbHelper;
import app.table.SajuData;
import app.table.CharacterRecord;
import app.table.CharacterViewBinder;

import java.util.Calendar;
import java.util.Iterator;

/**
 * Keeps the user's selections in the static fields of SajuData rather than in this instance, so
 * any change made here is seen by the other screens that read SajuData.
 */
public class OhMyName21 extends Activity {
	public final Context ctx = this;
	/**
	 * Static reference reassigned in every onCreate, so it always points at the most recently
	 * created instance of this screen.
	 */
	public static Activity currActivity;
	
	public Intent intent;
	
	public TableRow tableRowSung;
	public TableRow tableRowBoksung1;
	public TableRow tableRowBoksung2;
	public TableRow tableRowName1;
	public TableRow tableRowName2;
	
	public TextView birthd;
	public TextView saju;
	public TextView ohang;
	
	public TextView n1;
	public TextView savedNameNum21;
	
	public CheckBox checkBox1;
	public CheckBox checkBox2;
	
	public CharacterViewBinder tvSungs;
	public CharacterViewBinder tvBoksungs1;
	public CharacterViewBinder tvBoksungs2;
	public CharacterViewBinder tvName1s;
	public CharacterViewBinder tvName2s;
	
	/**
	 * Read once when the instance is built; onCreate scans its entries to fill in details for a
	 * surname restored from the sungs table.
	 */
	public CharacterTable table = SajuData.characterTable;
	
	/**
	 * Date of the last counted free assessment; onClickAssess compares only its year, month and
	 * day with today to decide whether times starts again from zero.
	 */
	public Calendar lastAssessCalendar;
	/**
	 * Number of free assessments already used on the day held in lastAssessCalendar;
	 * saveAssessData persists it under the key "times".
	 */
	public int times;
	public Calendar todayCalendar;
	
	/**
	 * First loaded from preferences in onCreate, then overwritten by the inventory query and
	 * purchase callbacks; onClickAssess reads it to skip the quota dialog.
	 */
	public boolean paid = false;
	public BillingHelper billingHelper;
	public BillingHelper.InventoryListener inventoryListener = new BillingHelper.InventoryListener() {
		@Override
		public void onQueryInventoryFinished(ErrorCode error, Inventory inventory) {
			// billingHelper is set to null in onDestroy, so a callback that arrives after the
			// activity is destroyed does nothing.
			if (billingHelper == null) return;
			if (error.isFailure()) {
				showErrorMessage("Failed to query inventory: " + error);
				return;
			}
			// Reset before inspecting the inventory, so an inventory without an "onemonth1"
			// purchase leaves the user unpaid even if preferences said otherwise.
			paid = false;
			Purchase monthly = inventory.getPurchase("onemonth1");
			if (monthly != null) {
				verifyPurchase(monthly);
			}
			if (monthly != null) {
				long purchaseTimeLong = monthly.getPurchaseTime();				
				
				Calendar purchaseDay = Calendar.getInstance();
				purchaseDay.setTimeInMillis(purchaseTimeLong);			
				Calendar now = Calendar.getInstance();
				now.setTimeInMillis(System.currentTimeMillis());
				// Counts calendar-day steps from purchase to now. For example, a purchase 30 days
				// and 2 hours ago gives 31, which takes the consume branch below.
				long expired = countDaysBetween(purchaseDay, now);			
				
				// An expired purchase is consumed and paid stays false; when consumption succeeds,
				// consumeListener writes that false value to preferences.
				if (expired > 30) {
					billingHelper.consumeAsync(monthly, consumeListener);
				} else {
					paid = true;
				}
			}
			refreshUi();
		}
	};
	
	public BillingHelper.ConsumeListener consumeListener = new BillingHelper.ConsumeListener() {
		@Override
		public void onConsumeFinished(Purchase purchase, ErrorCode error) {
			if (billingHelper == null) return;
			if (error.isSuccess()) {
				// Persists whatever paid holds at this moment; on the expiry path above that value
				// is false.
				savePaidState();
			}
			refreshUi();
		}
	};
	
	public BillingHelper.PurchaseListener purchaseListener = new BillingHelper.PurchaseListener() {
		@Override
		public void onPurchaseFinished(ErrorCode error, Purchase purchase) {
			if (billingHelper == null) return;
			if (error.isFailure()) {
				return;
			}
			if (!verifyPurchase(purchase)) {
				showErrorMessage("Error purchasing. Authenticity verification failed.");
				return;
			}
			// Only the "onemonth1" SKU sets paid. This callback does not write the flag to
			// preferences, so it lasts only until the next inventory query or restart.
			if (purchase.getSku().equals("onemonth1")) {
				paid = true;
				refreshUi();
			}
		}
	};
	
	/**
	 * Clones beginTime so the caller's Calendar is not moved, then adds one day at a time until
	 * the copy is no longer before endTime. The result is the number of days rounded up, and 0
	 * when beginTime is not before endTime. Example: begin at 10:00 on day 1 and end at 09:00 on
	 * day 3 reaches day 2 10:00 (still before), then day 3 10:00 (not before), so it returns 2.
	 * The loop runs once per day of the gap.
	 */
	public static long countDaysBetween(Calendar beginTime, Calendar endTime) {
		long cnt = 0;
		Calendar tempTime = (Calendar) beginTime.clone();
		while (tempTime.before(endTime)) {
			tempTime.add(Calendar.DATE, 1);
			cnt++;
		}
		return cnt;
	}
	
	public void showAlert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		// A null listener means the OK button only dismisses the dialog.
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}

	public void showErrorMessage(String message) {
		showAlert("Error: " + message);
	}
	
	public void goto2OnClick(View view) {
		Intent intent = new Intent(this, OhMyName1.class);
		// Request code 14 makes onActivityResult refresh the birth date, saju and ohang text when
		// OhMyName1 returns RESULT_OK.
		startActivityForResult(intent, 14);
	}
	
	public void goto3OnClick(View view) {
		Intent intent = new Intent(this, OhMyName4.class);
		startActivity(intent);
	}
	
	/**
	 * Copies the current mode flags into their saved counterparts and builds a new CharacterRecord
	 * from each current character into the saved fields before launching OhMyName3. The "from"
	 * extra is set to "make".
	 */
	public final void openAssessment() {
		SajuData.savedIsBoksung = SajuData.isBoksung;
		SajuData.savedIsOneCharName = SajuData.isOneCharName;
		SajuData.savedSung = new CharacterRecord(SajuData.sung);
		SajuData.savedBoksung1 = new CharacterRecord(SajuData.boksung1);
		SajuData.savedBoksung2 = new CharacterRecord(SajuData.boksung2);
		SajuData.savedName1 = new CharacterRecord(SajuData.name1);
		SajuData.savedName2 = new CharacterRecord(SajuData.name2);
		String from = new String("make");
		Intent intent = new Intent(this, OhMyName3.class);
		intent.putExtra("from", from);
		startActivity(intent);
	}
	
	public void loadAssessData() {
		// Mode 0 opens this activity's own private preferences file; the same file holds times,
		// lastAssessDay and paid.
		SharedPreferences prefs = getPreferences(0);
		times = prefs.getInt("times", 0);
		long lastassessdayLong = prefs.getLong("lastAssessDay", 0);
		lastAssessCalendar = Calendar.getInstance();
		// When no date is stored, the calendar keeps the current time, so on a first run the
		// loaded times (default 0) counts as today's.
		if (lastassessdayLong > 0) lastAssessCalendar.setTimeInMillis(lastassessdayLong);		
		Log.d("ohmyname", "Loaded data: times = " + String.valueOf(times));
	}
	
	public void loadPaidState() {
		SharedPreferences prefs = getPreferences(0);
		paid = prefs.getBoolean("paid", false);
		prefs.getBoolean("paid", false);
	}
	
	public void saveAssessData() {
		SharedPreferences prefs = getPreferences(0);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putInt("times", times);
		ed.putLong("lastAssessDay", lastAssessCalendar.getTimeInMillis());
		// commit writes synchronously, so the new count is on disk before openAssessment starts
		// the next screen.
		ed.commit();
		Log.d("ohmyname", "Saved data: times = " + Integer.toString(times));
	}
	
	public void savePaidState() {
		SharedPreferences prefs = getPreferences(0);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putBoolean("paid", paid);
		ed.commit();
	}
	
	public void refreshUi() {
	}
	
	public boolean verifyPurchase(Purchase purchase) {
		purchase.getDeveloperPayload();
		return true;
	}
	
	/**
	 * Results from the popups are bound into their rows, and the same result is then offered to
	 * the billing helper for purchase results.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
 	     // The codes match the launchers: 14 birth data (OhMyName1), 13 both boksung rows, 12 the
 	     // second name character, 11 the first name character, 10 the single surname.
 	     switch (requestCode) {
	      case 14: 
	        if (resultCode == RESULT_OK) {
			  this.birthd.setText(SajuData.birthDate);
			  this.saju.setText(SajuData.saju+'\n'+SajuData.sajuHangul);
			  this.ohang.setText(SajuData.ohang);
	        }
	        break;	      
	      case 13:
	    	  if (resultCode == RESULT_OK) {
	    		  tvBoksungs1.bind(SajuData.boksung1);
	    		  tvBoksungs2.bind(SajuData.boksung2);
	    	  }
	    	  break;
	      case 12:
	    	  if (resultCode == RESULT_OK) {
	    		  // A "num_result" of "2" means the popup changed both name characters, so both
	    		  // rows are rebound. Any other value, or none, rebinds only the row that was
	    		  // tapped.
	    		  String name1_name2 = data.getStringExtra("num_result");
	    		  if (name1_name2 != null && name1_name2.equals("2")) {
	    			  tvName1s.bind(SajuData.name1);
	    			  tvName2s.bind(SajuData.name2);
	    		  } else {
	    			  tvName2s.bind(SajuData.name2);
	    		  }
	    	  }	    	  
	    	  break;
	      case 11:
	    	  if (resultCode == RESULT_OK) {
	    		  String name1_name2 = data.getStringExtra("num_result");
	    		  if (name1_name2 != null && name1_name2.equals("2")) {
	    			  tvName1s.bind(SajuData.name1);
	    			  tvName2s.bind(SajuData.name2);
	    		  } else {
	    			  tvName1s.bind(SajuData.name1);
	    		  }
	    	  }	    	  
	    	  break;
	      case 10:
	    	  if (resultCode == RESULT_OK) {
	    		  tvSungs.bind(SajuData.sung);
	    	  }
	    	  break;
	    }
 	    // After destruction there is no helper to ask. If the helper does not claim the request
 	    // code, the result also goes to the superclass.
 	    if (billingHelper == null) return;
		if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	/**
	 * Each toggle clears both name characters, because characters picked under the old mode may
	 * not fit the new one.
	 */
	public void onCheckboxClicked(View view) {
	    boolean checked = ((CheckBox) view).isChecked();	    
	    SQLiteOpenHelper namedb = null;
		SQLiteDatabase db = null;
	    // Check which checkbox was clicked
	    switch(view.getId()) {
	        case R.id.checkBox1:
	        	if (checked) {
	        		tableRowName2.setVisibility(View.GONE);
	        		n1.setText("이름");
	        		SajuData.isOneCharName = true;
	        	} else {
	        		tableRowName2.setVisibility(View.VISIBLE);
	        		n1.setText("첫자");
	        		SajuData.isOneCharName = false;
	        	}	        	
	        	// Name characters are cleared and rebound for both choices of checkBox1, whether
	        	// it was just checked or unchecked.
	        	SajuData.name1.clear();
	        	tvName1s.bind(SajuData.name1);
	        	SajuData.name2.clear();
	        	tvName2s.bind(SajuData.name2);
	            break;
	        case R.id.checkBox2:
	        	if (checked) {
	        		tableRowSung.setVisibility(View.GONE);
	        		tableRowBoksung1.setVisibility(View.VISIBLE);
	        		tableRowBoksung2.setVisibility(View.VISIBLE);
	        		SajuData.isBoksung = true;	        		
	        		// Entering boksung mode clears the two boksung records and deletes every row
	        		// of the sungs table, which holds the single surname. Leaving the mode clears
	        		// sung and deletes the rows of sungs2.
	        		SajuData.boksung1.clear();
		        	SajuData.boksung2.clear();
		        	tvBoksungs1.bind(SajuData.boksung1);
		        	tvBoksungs2.bind(SajuData.boksung2);
		        	try {
		    			namedb = new NameDbHelper(this);
		    			db = namedb.getWritableDatabase();
		    			db.delete("sungs",null,null);
						db.close();
						namedb.close();
		    		} catch (Exception e) { }
	        	} else {
	        		tableRowSung.setVisibility(View.VISIBLE);
	        		tableRowBoksung1.setVisibility(View.GONE);
	        		tableRowBoksung2.setVisibility(View.GONE);
	        		SajuData.isBoksung = false;
	        		SajuData.sung.clear();
	        		tvSungs.bind(SajuData.sung);
	        		try {
	        			namedb = new NameDbHelper(this);
		    			db = namedb.getWritableDatabase();
		    			db.delete("sungs2",null,null);
						db.close();
						namedb.close();
		    		} catch (Exception e) { }
	        	}	        	
	        	SajuData.name1.clear();
	        	SajuData.name2.clear();
	        	tvName1s.bind(SajuData.name1);
	        	tvName2s.bind(SajuData.name2);
	            break;
	    }
	}
	
	public void onClickAssess(View view) {
		int time = 0;			
		// The checks run in order (surname, first character, second character unless in
		// one-character mode, then the stroke total) and each failure shows a toast and returns
		// before any counter work.
		if (
				(!SajuData.isBoksung && SajuData.sung.hanja.equals("")) ||
				(SajuData.isBoksung && SajuData.boksung1.hanja.equals(""))
				) {
			Toast toast = Toast.makeText(getApplicationContext(), 
					"이름 성자를 넣어야 감명을 할 수 있습니다.", Toast.LENGTH_SHORT);
			toast.show();
	    	return;
		}
		if (SajuData.name1.hanja.equals("")){
			Toast toast = Toast.makeText(getApplicationContext(), 
					"이름 첫자를 넣어야 감명을 할 수 있습니다.", Toast.LENGTH_SHORT);
			toast.show();
	    	return;			
		}
		if (!SajuData.isOneCharName && SajuData.name2.hanja.equals("")) { 
			Toast toast = Toast.makeText(getApplicationContext(), 
					"이름 끝자를 넣어야 감명을 할 수 있습니다.", Toast.LENGTH_SHORT);
			toast.show();
	    	return;
		}
		if (SajuData.isBoksung) {
			// Applies only in boksung mode: the four stroke counts are added, and a sum over 81 is
			// rejected. For example, 10 + 12 + 25 + 35 = 82 fails.
			time = SajuData.boksung1.strokeCount+SajuData.boksung2.strokeCount+SajuData.name1.strokeCount+SajuData.name2.strokeCount;
			if (time > 81) {
				Toast toast = Toast.makeText(getApplicationContext(), 
						"성씨가 제갈인 경우 이름자 획수의 합은 51보다 작아야 합니다..", Toast.LENGTH_SHORT);
				toast.show();
		    	return;
			}
		}		

		// Preferences are reread on every tap so the count reflects the last saved state.
		loadAssessData();
		todayCalendar = Calendar.getInstance();
		
		int lastAssessYear = lastAssessCalendar.get(Calendar.YEAR);
		int todayYear = todayCalendar.get(Calendar.YEAR);
		int lastAssessMonth = lastAssessCalendar.get(Calendar.MONTH);
		int todayMonth = todayCalendar.get(Calendar.MONTH);
		int lastAssessDay = lastAssessCalendar.get(Calendar.DAY_OF_MONTH);
		int todayDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
		
		// Only the calendar fields are compared, so the counter resets at local midnight rather
		// than 24 hours after the last assessment.
		if (
				(lastAssessYear != todayYear) ||
				(lastAssessMonth != todayMonth) ||
				(lastAssessDay != todayDay)
			) times = 0;
		
		if (!paid) {
			AlertDialog.Builder alertdlgbuild = new AlertDialog.Builder(this);					
			alertdlgbuild.setTitle("무료 감명");
			// With times from 0 to 4 a free assessment is offered and the message shows the next
			// number, times + 1. From 5 up only the purchase option is offered.
			if(times < 5) {
				alertdlgbuild
    			.setMessage("1개월 이용권이 없는 고객께서는 1일 5회까지만 무료감명이 가능합니다.\n"+
    					    "오늘 " + Integer.toString(times + 1) + "번째 감명입니다. 감명하시겠습니까?")
    			.setCancelable(false)
    			.setPositiveButton("확인",
    			    new DialogInterface.OnClickListener() {
    			      public void onClick(DialogInterface dialog, int id) {
    			    	  // 감명하기 버튼 클릭시
    			    	  times++;
    			    	  // The count is raised and saved with today's date only when the user
    			    	  // confirms, so cancelling uses no quota.
    			    	  lastAssessCalendar = todayCalendar;
    			    	  saveAssessData();
    			    	  openAssessment();
                }
    			}).setNegativeButton(
    					"취소",
    					new DialogInterface.OnClickListener() {
    						public void onClick(DialogInterface dialog, int id) {
    							dialog.cancel();
    						}
    					});
			} else {
				alertdlgbuild
    			.setMessage("1개월 이용권이 없는 고객께서는 1일 5회까지만 무료감명이 가능합니다.\n"+
    					    "무료 감명횟수가 초과되었습니다.\n1개월 이용권을 구매하시거나 내일 감명하시기 바랍니다.")
    			.setCancelable(false)
    			.setPositiveButton("구매하기",
    			    new DialogInterface.OnClickListener() {
    			      public void onClick(DialogInterface dialog, int id) {
    			    	  // Request code 10001 is not matched in the switch of onActivityResult;
    			    	  // that result reaches purchaseListener through handleActivityResult.
    			    	  billingHelper.launchPurchaseFlow(OhMyName21.this, "onemonth1", 10001, purchaseListener, "");
    			      }
                }
    			).setNegativeButton(
    					"내일 감명",
    					new DialogInterface.OnClickListener() {
    						public void onClick(DialogInterface dialog, int id) {
    							dialog.cancel();
    						}
    					});
			}
			AlertDialog alertdlg = alertdlgbuild.create();
			alertdlg.show();			
		} else {
			// Paid users skip the dialog, and the counter is neither read for limits nor
			// increased.
			openAssessment();
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Nulling the helper after dispose makes every pending billing listener return early.
		if (billingHelper != null) billingHelper.dispose();
		billingHelper = null;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
	
	public void onClickHelp(View v) {
		startActivity(new Intent(this, Help.class));
	}
	
	public void onClickTableRowSung(View view) {	
		Intent i = null;
		// dateIn holds "ok" only after birth data has been entered; until then every row tap shows
		// a toast instead of opening a popup.
		if (SajuData.dateIn == null || !SajuData.dateIn.equals("ok")) {
			Toast toast = Toast.makeText(getApplicationContext(), 
					"생년월일을 먼저 입력하세요.", Toast.LENGTH_SHORT);
			toast.show();
		} else {
			i = new Intent(this, PopupSung.class);
			startActivityForResult(i, 10);
		}	    
	}
	
	public void onClickTableRowName1(View view) {	
		Intent i = null;
		Toast toast;
		if (SajuData.dateIn == null || !SajuData.dateIn.equals("ok")) {
			toast = Toast.makeText(getApplicationContext(), 
					"생년월일을 먼저 입력하세요.", Toast.LENGTH_SHORT);
	    	toast.show();
	    	return;
		} else {
			i = new Intent(this, PopupName1.class);
			i.putExtra("isName1", true);
			// The first name character needs a surname first: boksung1 in boksung mode, sung
			// otherwise.
			if (SajuData.isBoksung ? !SajuData.boksung1.hanja.equals("") : !SajuData.sung.hanja.equals("")) {
				startActivityForResult(i, 11);
			} else {
				toast = Toast.makeText(getApplicationContext(), 
						"성(姓)자를 넣어야 첫자를 입력할 수 있습니다.", Toast.LENGTH_SHORT);
		    	toast.show();
			}
		}	    
	}
	
	public void onClickTableRowName2(View view) {	
		Intent i = null;
		Toast toast;
		if (SajuData.dateIn == null || !SajuData.dateIn.equals("ok")) {
			toast = Toast.makeText(getApplicationContext(), 
					"생년월일을 먼저 입력하세요.", Toast.LENGTH_SHORT);
	    	toast.show();
	    	return;
		} else {
			// Uses the same popup as the first character, with isName1 false and request code 12,
			// so the result is routed to the second-character branch.
			i = new Intent(this, PopupName1.class);
			i.putExtra("isName1", false);
			if (SajuData.isBoksung ? !SajuData.boksung1.hanja.equals("") : !SajuData.sung.hanja.equals("")) {
				startActivityForResult(i, 12);
			} else {
				toast = Toast.makeText(getApplicationContext(), 
						"성(姓)자를 넣어야 첫자를 입력할 수 있습니다.", Toast.LENGTH_SHORT);
		    	toast.show();
			}
		}	    
	}
	
	public void onClickTableRowBoksung(View view) {	
		Intent i = null;
		Toast toast;
		if (SajuData.dateIn == null || !SajuData.dateIn.equals("ok")) {
			toast = Toast.makeText(getApplicationContext(), 
					"생년월일을 먼저 입력하세요.", Toast.LENGTH_SHORT);
	    	toast.show();
	    } else {
	    	i = new Intent(this, PopupBoksung.class);
			startActivityForResult(i, 13);
	    }    
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		SQLiteOpenHelper myDB = null;
		SQLiteDatabase db = null;
		Cursor cursor01 = null;
		// The layout must be set before the findViewById calls below, otherwise every lookup
		// returns null.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.ohmyname21);
        currActivity = this;
        
        tableRowSung = (TableRow) findViewById(R.id.tableRowSung);
        tableRowBoksung1 = (TableRow) findViewById(R.id.tableRowBoksung1);
        tableRowBoksung2 = (TableRow) findViewById(R.id.tableRowBoksung2);
        tableRowName1 = (TableRow) findViewById(R.id.tableRowName1);
        tableRowName2 = (TableRow) findViewById(R.id.tableRowName2);
        
        checkBox1 = (CheckBox)findViewById(R.id.checkBox1);
        checkBox2 = (CheckBox)findViewById(R.id.checkBox2);
        
        birthd = (TextView)findViewById(R.id.birthd);
        saju = (TextView)findViewById(R.id.saju);
        ohang = (TextView)findViewById(R.id.ohang);
        
        tvSungs = new CharacterViewBinder(
        		(TextView)findViewById(R.id.n0hg),
        		(TextView)findViewById(R.id.n0hj),
        		(TextView)findViewById(R.id.n0hu),
        		(TextView)findViewById(R.id.n0sk),
        		(TextView)findViewById(R.id.n0ho)
        		);
        
        tvBoksungs1 = new CharacterViewBinder(
        		(TextView)findViewById(R.id.n00hg),
        		(TextView)findViewById(R.id.n00hj),
        		(TextView)findViewById(R.id.n00hu),
        		(TextView)findViewById(R.id.n00sk),
        		(TextView)findViewById(R.id.n00ho)
        		);
        
        tvBoksungs2 = new CharacterViewBinder(
        		(TextView)findViewById(R.id.n01hg),
        		(TextView)findViewById(R.id.n01hj),
        		(TextView)findViewById(R.id.n01hu),
        		(TextView)findViewById(R.id.n01sk),
        		(TextView)findViewById(R.id.n01ho)
        		);
        
        tvName1s = new CharacterViewBinder(
        		(TextView)findViewById(R.id.n1hg),
        		(TextView)findViewById(R.id.n1hj),
        		(TextView)findViewById(R.id.n1hu),
        		(TextView)findViewById(R.id.n1sk),
        		(TextView)findViewById(R.id.n1ho)
        		);
        
        tvName2s = new CharacterViewBinder(
        		(TextView)findViewById(R.id.n2hg),
        		(TextView)findViewById(R.id.n2hj),
        		(TextView)findViewById(R.id.n2hu),
        		(TextView)findViewById(R.id.n2sk),
        		(TextView)findViewById(R.id.n2ho)
        		);
        
        savedNameNum21 = (TextView)findViewById(R.id.savedNameNum21);
        n1 = (TextView) findViewById(R.id.n1);
        
        try {		
			myDB  = new NameDbHelper(this);
			db = myDB.getReadableDatabase();
			cursor01 = db.rawQuery("select datein, sex, birthd, saju, saju_hangul, ohang, " +
					"sjohnm1, sjohnm2, sjohnm3, sjohnm4,sjohnm5 from members", null);
			// The loop keeps the values of the last row of members. If the table is empty or the
			// query fails, dateIn stays as it was, which on first launch is null.
			while (cursor01.moveToNext()) {
				SajuData.dateIn = cursor01.getString(0);
				SajuData.sex = cursor01.getString(1);
				SajuData.birthDate = cursor01.getString(2);
				SajuData.saju = cursor01.getString(3);
				SajuData.sajuHangul = cursor01.getString(4);
				SajuData.ohang = cursor01.getString(5);
				SajuData.ohang1 = cursor01.getString(6);
				SajuData.ohang2 = cursor01.getString(7);
				SajuData.ohang3 = cursor01.getString(8);
				SajuData.ohang4 = cursor01.getString(9);
				SajuData.ohang5 = cursor01.getString(10);
			}
			cursor01.close();
			db.close();
			myDB.close();
        } catch (Exception e) { }
        
        // Three cases: no stored birth data opens OhMyName1 with default modes; "ok" formats and
        // shows the stored data; any other value is marked "no" and OhMyName1 is opened again.
        if (SajuData.dateIn == null) {
        	SajuData.isBoksung = false;
	        SajuData.isOneCharName = false;
	        tableRowSung.setVisibility(View.VISIBLE);
	        tableRowBoksung1.setVisibility(View.GONE);
			tableRowBoksung2.setVisibility(View.GONE);
			tableRowName1.setVisibility(View.VISIBLE);
			tableRowName2.setVisibility(View.VISIBLE);
    		startActivityForResult(new Intent(this, OhMyName1.class), 14);
        } else if (SajuData.dateIn.equals("ok")) {
	        // Splits birthDate after the first "분", adds "에" and a line break, and drops the
	        // single character that follows. For example, "...30분 서울" becomes "...30분에" followed
	        // by "서울" on the next line.
	        String birthwonil = new String(SajuData.birthDate.substring(0,SajuData.birthDate.indexOf("분")+1));
			birthwonil += "에\n";
	        birthwonil += new String(SajuData.birthDate.substring(SajuData.birthDate.indexOf("분")+2));        
	        this.birthd.setText(birthwonil);
	    	this.saju.setText(SajuData.saju+'\n'+SajuData.sajuHangul);
	    	this.ohang.setText(SajuData.ohang);
        } else {
        	SajuData.dateIn = "no";
        	intent = new Intent(this, OhMyName1.class);
        	startActivityForResult(intent, 14);
        }
        // This also runs for the "no" case, because dateIn was set just above, so the checkboxes
        // and rows follow the current mode flags.
        if (SajuData.dateIn != null) {
        	checkBox1.setChecked(SajuData.isOneCharName);
        	if (SajuData.isOneCharName) { tableRowName2.setVisibility(View.GONE); n1.setText("이름"); }
			else { tableRowName2.setVisibility(View.VISIBLE); n1.setText("첫자"); }
        	checkBox2.setChecked(SajuData.isBoksung);
        	if (SajuData.isBoksung) {
        		tableRowSung.setVisibility(View.GONE);
        		tableRowBoksung1.setVisibility(View.VISIBLE);
        		tableRowBoksung2.setVisibility(View.VISIBLE);
        	} else {
        		tableRowSung.setVisibility(View.VISIBLE);
        		tableRowBoksung1.setVisibility(View.GONE);
        		tableRowBoksung2.setVisibility(View.GONE);
        	}
	        // Counts the saved names by stepping through the cursor. A failed query leaves i at 0,
	        // which shows the message for no saved names.
	        int i = 0;	    	
	    	try {
	    		myDB  = new NameDbHelper(this);
	    		db = myDB.getReadableDatabase();
	    		cursor01 = db.rawQuery("select id, n0hj, n1hj, n2hj, n0hg, n1hg, n2hg from names", null);
	    		while (cursor01.moveToNext()) {
	    			i++;
	    		}
	    		cursor01.close();
	    		db.close();
	    		myDB.close();
	   		} catch (Exception e) { }
	    	savedNameNum21.setText(i == 0 ? "현재 저장된  이름은  없습니다." : "현재 저장된 이름은  " + Integer.toString(i) + "개  입니다.");
	        
	    	// The surname is restored from sungs only when none is in memory. Hanja and hangul
	    	// come from two separate queries, and in each one the last row wins.
	    	if(SajuData.sung.hanja.equals("")) {
	    		try {
		    		myDB  = new NameDbHelper(this);
		    		db = myDB.getReadableDatabase();
		    		cursor01 = db.rawQuery("select n0hj from sungs", null);
		    		while (cursor01.moveToNext()) {
		    			SajuData.sung.hanja = cursor01.getString(0);
		    		}
		    		Cursor cursor02 = db.rawQuery("select n0hg from sungs", null);
		    		while (cursor02.moveToNext()) {
		    			SajuData.sung.hangul = cursor02.getString(0);
		    		}
		    		cursor02.close();
		    		cursor01.close();
		    		db.close();
		    		myDB.close();
	    		} catch (Exception e) {	}
	    	}
	    	if (SajuData.boksung1.hanja.equals("")) {
	    		try {
		    		myDB  = new NameDbHelper(this);
		    		db = myDB.getReadableDatabase();
		    		// select * is read by position: column 0 is taken as boksung1 and column 1 as
		    		// boksung2.
		    		cursor01 = db.rawQuery("select * from sungs2", null);
		    		while (cursor01.moveToNext()) {
		    			SajuData.boksung1.hanja = cursor01.getString(0);
		    			SajuData.boksung2.hanja = cursor01.getString(1);
		    		}
		    		cursor01.close();
		    		db.close();
		    		myDB.close();
	    		} catch (Exception e) {	}
	    	}
	    	// 획수 정보 가져오기 
	    	if (!SajuData.sung.hanja.equals("") &&
    				!SajuData.sung.hangul.equals("")) {
	    		// A linear scan that stops at the first entry matching both hanja and hangul,
	    		// since the same hanja can appear with more than one reading.
	    		Iterator<CharacterEntry> iterator = table.entries.iterator();
	    		while (iterator.hasNext()) {
	    			CharacterEntry entry = iterator.next();
	    			if (entry.hanja.equals(SajuData.sung.hanja) && entry.hangul.equals(SajuData.sung.hangul)) {
    					SajuData.sung.fillFrom(entry);
    					break;
    				}
	    		}
	    	}
	    	if (!SajuData.boksung1.hanja.equals("")) {
	    		// Each boksung character is looked up by its position in hanjaLookup, and that
	    		// index is passed to loadByIndex.
	    		int index = SajuData.hanjaLookup.indexOf(SajuData.boksung1.hanja);
	    		SajuData.boksung1.loadByIndex(index);
	    	}
	    	if (!SajuData.boksung2.hanja.equals("")) {
	    		int index = SajuData.hanjaLookup.indexOf(SajuData.boksung2.hanja);
	    		SajuData.boksung2.loadByIndex(index);
	    	}
	    	if(SajuData.name1.hanja.equals("")) {
	    	}
	    	if (SajuData.name2.hanja.equals("")) {
	    	}
	    			
	    	// Taking the snapshot after restoring means the saved fields match what the rows are
	    	// about to display.
	    	SajuData.savedIsBoksung = SajuData.isBoksung;
    		SajuData.savedIsOneCharName = SajuData.isOneCharName;
	    	SajuData.savedSung = new CharacterRecord(SajuData.sung);
    		SajuData.savedBoksung1 = new CharacterRecord(SajuData.boksung1);
    		SajuData.savedBoksung2 = new CharacterRecord(SajuData.boksung2);
    		SajuData.savedName1 = new CharacterRecord(SajuData.name1);
    		SajuData.savedName2 = new CharacterRecord(SajuData.name2);
    		
    		tvSungs.bind(SajuData.sung);
    		tvBoksungs1.bind(SajuData.boksung1);
    		tvBoksungs2.bind(SajuData.boksung2);
    		tvName1s.bind(SajuData.name1);
    		tvName2s.bind(SajuData.name2);
        }
	    
        // Long-pressing a filled name row asks for confirmation and then clears that character. It
        // returns true even when the row is empty, so the long press never falls through to a
        // normal click.
        tableRowName1.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (!SajuData.name1.hanja.equals("")) {
					AlertDialog.Builder alertdlgbuild = new AlertDialog.Builder(ctx);					
					alertdlgbuild.setTitle("이름 지우기");
					alertdlgbuild
    				.setMessage("입력된 이름을 지웁니다.")
    				.setCancelable(false)
    				.setPositiveButton("확인",
    				    new DialogInterface.OnClickListener() {
    				      public void onClick(DialogInterface dialog, int id) {
    				    	  // 이름 지우기 버튼 클릭시
    				    	  SajuData.name1.clear();
    				    	  tvName1s.bind(SajuData.name1);
    				      }
                    }).setNegativeButton(
    						"취소",
    						new DialogInterface.OnClickListener() {
    							public void onClick(DialogInterface dialog, int id) {
    								dialog.cancel();
    							}
    						}
    				);
					AlertDialog alertdlg = alertdlgbuild.create();
					alertdlg.show();
				}
				return true;
			}
		});
        
        tableRowName2.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (!SajuData.name2.hanja.equals("")) {
					AlertDialog.Builder alertdlgbuild = new AlertDialog.Builder(ctx);					
					alertdlgbuild.setTitle("이름 지우기");
					alertdlgbuild
    				.setMessage("입력된 이름을 지웁니다.")
    				.setCancelable(false)
    				.setPositiveButton("확인",
    				    new DialogInterface.OnClickListener() {
    				      public void onClick(DialogInterface dialog, int id) {
    				    	  // 이름 지우기 버튼 클릭시
    				    	  SajuData.name2.clear();
    				    	  tvName2s.bind(SajuData.name2);
    				      }
                    }).setNegativeButton(
    						"취소",
    						new DialogInterface.OnClickListener() {
    							public void onClick(DialogInterface dialog, int id) {
    								dialog.cancel();
    							}
    						}
    				);
					AlertDialog alertdlg = alertdlgbuild.create();
					alertdlg.show();
				}
				return true;
			}
		});
	    
	    // The stored flag gives an answer right away; the asynchronous inventory query below may
	    // replace it once billing setup finishes.
	    loadPaidState();
	    String base64EncodedPublicKey = new String("YOUR_BASE64_ENCODED_PUBLIC_KEY");
    	billingHelper = new BillingHelper(this, base64EncodedPublicKey);
    	billingHelper.enableDebugLogging(false);
		// Setup is asynchronous. Inventory is queried only after a successful setup and only if
		// the helper has not already been disposed by onDestroy.
		billingHelper.startSetup(new BillingHelper.SetupListener() {
			@Override
			public void onSetupFinished(ErrorCode errorCode) {
				Log.d("ohmyname", "Setup finished.");
				if (!errorCode.isSuccess()) {
					showErrorMessage("Problem setting up In-app Billing: " + errorCode);
					return;
				}
				if (billingHelper == null) return;
				Log.d("ohmyname", "Setup successful. Querying inventory.");
				billingHelper.queryInventoryAsync(inventoryListener);
			}
		});
	}
}
