/*
 * A ProjectItemAdapter that adds nothing; its constructor only passes the context up.
 */
package com.core.immigrant.ui.overseas;

import android.content.Context;

import app.adapter.ProjectItemAdapter;

/** Knowledge articles of a country. */
public class KnowledgeAdapter extends ProjectItemAdapter {

    public KnowledgeAdapter(Context context) {
        super(context);
    }
}
