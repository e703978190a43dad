/*
 * Hosts a BookPlayFragment in the window's content area and passes the Intent's extras to it as
 * its arguments.
 */
package com.cx.tiantiantingshu.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cx.tiantiantingshu.fragment.BookPlayFragment;

/**
 * Plays the book in its extras bookid, booktitle and booktype.
 */
public class BookDetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment with its arguments. Without
        // extras the fragment gets no arguments, and its requireArguments calls throw.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, BookPlayFragment.class, getIntent().getExtras()).commit();
        }
    }
}
