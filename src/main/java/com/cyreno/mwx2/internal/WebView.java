/*
 * Wraps the platform WebView so that JavaScript passed to inject before any page is loaded is
 * queued, and JavaScript passed afterwards runs at once through a javascript: URL.
 * loadDataWithBaseUrl puts the queued scripts in one script tag before the page, removes mraid.js
 * script tags written raw or HTML-escaped, and adds the OMID script content when MWX2OMManager
 * holds one. It then sets the loaded flag.
 */
package com.cyreno.mwx2.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.iab.omid.library.mobilityware.ScriptInjector;

import java.util.LinkedList;
import java.util.Queue;

public class WebView extends android.webkit.WebView {
    private boolean loaded = false;
    private Queue<String> cmds = new LinkedList<String>();

    public WebView(Context context) {
        this(context, null);
    }
    public WebView( Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }
    public WebView( Context context, AttributeSet attrs, int defStyle ) {
        super(context, attrs, defStyle);
    }

    public void inject( String js ) {
        if( loaded ) {
            loadUrl("javascript:" + js);
        }
        else {
            cmds.add( js );
        }
    }

    /**
     * The name differs in case from the framework's loadDataWithBaseURL, so this is a separate
     * method and not an override; the queue and the loaded flag are handled only when this one is
     * called.
     */
    public void loadDataWithBaseUrl( String baseUrl, String data, String mimeType, String encoding, String historyUrl ) {
        StringBuilder builder = new StringBuilder();
        // Each queued script becomes one line inside the single script tag.
        for( String s : cmds ) {
            builder.append( s ).append( "\n" );
        }

        try {
            if (data.indexOf("<script src=\"mraid.js\"></script>") != -1)
                data = data.replace("<script src=\"mraid.js\"></script>", "");

            if (data.indexOf("&lt;script src=&quot;mraid.js&quot;&gt;&lt;/script&gt;") != -1)
                data = data.replace( "&lt;script src=&quot;mraid.js&quot;&gt;&lt;/script&gt;", "" );
        }catch( Throwable t ){
            t.printStackTrace();
        }

        try {
            if( MWX2OMManager.omidJS != null && !MWX2OMManager.omidJS.isEmpty() )
                data = ScriptInjector.injectScriptContentIntoHtml(MWX2OMManager.omidJS, data);
        }catch( Exception e ){
            e.printStackTrace();
        }
        // The style zeroes the body margin.
        super.loadDataWithBaseURL( baseUrl, "<style>body{margin: 0px;}</style><script>" + builder.toString() + "</script>" + data, mimeType, encoding, historyUrl );
        loaded = true;
    }


}
