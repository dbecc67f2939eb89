/*
 * Cordova host activity that loads the launch page, moving itself to the background first when the
 * intent asks. It turns back presses into a script in the web view that switches tab, exits or
 * goes back, depending on the active view.
 */
package com.solrolia.CIGEH2017;

import android.os.Bundle;
import android.view.KeyEvent;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
	
	/**
	 * Event time of the last back press that ran the script; starting at 0 lets an early first
	 * press through.
	 */
	private long lastBackEventTime = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
			moveTaskToBack(true);
		}
		loadUrl(launchUrl);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    boolean retorno;
	    String javascriptParaHacerBack = "javascript:console.log(MyApp.app.currentNavigation.getActiveItem().xtype);if (MyApp.app.currentNavigation.getActiveItem().xtype == 'searchView') { Ext.getCmp('bottomToolbar').setActiveItem(0) } else   { if (MyApp.app.currentNavigation.getActiveItem().xtype == 'mySessions') { Ext.getCmp('bottomToolbar').setActiveItem(0) } else     { if (MyApp.app.currentNavigation.getActiveItem().xtype == 'home') { navigator.app.exitApp();  } else { MyApp.app.getController('MainController').goBack(); }     }}";
	    if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
	    {
	        boolean hagoBack = false;
	        
	        // Ignora pulsaciones de atrás separadas por 400 ms o menos
	        if (event.getEventTime() - lastBackEventTime > 400){
	        	// Only accepted presses update this time: presses at 1000 and 1300 run the script
	        	// once, and a third at 1500 runs it again.
	        	lastBackEventTime = event.getEventTime();
		        hagoBack = true;
	        }
	        
	        if(hagoBack){
	            super.loadUrl(javascriptParaHacerBack);
	        }
	        // Even an ignored press is reported as handled, so the default back action never runs.
	        retorno = true;
	    } else{
	        retorno = super.onKeyDown(keyCode, event);
	    }
	    return retorno;
	}
	
}
