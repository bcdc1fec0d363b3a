/*
 * Loads district records from a string array resource into the database on a background task.
 * Meanwhile it plays a startup sound and two intro animations. After seven seconds a timer thread
 * releases the audio, closes this screen and opens HomeActivity. The loading task and the timer
 * run independently, and the timer does not wait for loading to finish. Parsing writes each
 * record's values into shared instance fields, which insertDistrict then copies into a new
 * District saved only when no row with that name exists.
 */
package zw.gov.psc.app;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zw.gov.psc.R;
import zw.gov.psc.model.District;
import zw.gov.psc.utils.DB;

public class SplashActivity extends AppCompatActivity {
    /**
     * The player is created in onCreate and released by the timer thread once the delay ends.
     */
    MediaPlayer startupAudio;

    String[] resourceList;
    /**
     * These fields hold the current record's parsed values between the parse loop and
     * insertDistrict. Each record overwrites them, and they persist across records.
     */
    String name, physicalAddress1, physicalAddress2, physicalAddress3, physicalAddressCity, postalAddress1,postalAddress2,postalAddressCity,telephone1,telephone2,telephone3,telephone4,fax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Loading runs off the main thread while the animations and sound play.
        new InitTask().execute();

        final ImageView imgPSCLogo = (ImageView) findViewById(R.id.imgPSCLogo);
        final TextView txtCatchPhrase = (TextView) findViewById(R.id.lblCatchPhrase);

        final Animation logoAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.logo_intro);
        final Animation catchPhraseAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.catch_phrase);

        startupAudio = MediaPlayer.create(this, R.raw.startup);
        startupAudio.start();

        // Views are animated on the main thread that owns them.
        imgPSCLogo.startAnimation(logoAnimation);
        txtCatchPhrase.startAnimation(catchPhraseAnimation);

        // The timer thread sleeps 7000 milliseconds and then moves on to the home screen. The work
        // sits in finally, so an interrupted sleep prints the trace and still releases the audio
        // and navigates.
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(7000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally
                {
                    // The audio is released before the transition. finish closes the splash screen
                    // so that back navigation from HomeActivity does not return to it.
                    startupAudio.release();
                    finish();
                    Intent openStartingPoint = new Intent(getBaseContext(), HomeActivity.class);
                    startActivity(openStartingPoint);
                }
            }
        };
        timer.start();
    }

    /**
     * The task takes no input and returns no result; its only effect is the database writes made
     * by populateDistricts.
     */
    public class InitTask extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... params) {
            populateDistricts();
            return null;
        }
    }

    //Load all the districts
    private void populateDistricts(){
        // Each array entry is one district record with its values separated by commas.
        resourceList = getResources().getStringArray(R.array.districts_array);

        for (int position = 0; position < resourceList.length; position++) {
            //Split for each record
            String temp[] = resourceList[position].split(",", -1);

            // The limit of -1 makes split keep trailing empty strings, so "A,B,," gives four
            // entries instead of two. Index i maps each position to a fixed column, from 0 for
            // name to 12 for fax. Values are trimmed, so a blank cell becomes the empty string
            // that DistrictInfoActivity treats as absent.
            for (int i = 0; i < temp.length; i++) {
                if (i == 0) {
                    name = temp[0].trim();
                }
                if (i == 1) {
                    physicalAddress1 = temp[1].trim();
                }
                if (i == 2) {
                    physicalAddress2 = temp[2].trim();
                }
                if (i == 3) {
                    physicalAddress3 = temp[3].trim();
                }
                if (i == 4) {
                    physicalAddressCity = temp[4].trim();
                }
                if (i == 5) {
                    postalAddress1 = temp[5].trim();
                }
                if (i == 6) {
                    postalAddress2 = temp[6].trim();
                }
                if (i == 7) {
                    postalAddressCity = temp[7].trim();
                }
                if (i == 8) {
                    telephone1 = temp[8].trim();
                }
                if (i == 9) {
                    telephone2 = temp[9].trim();
                }
                if (i == 10) {
                    telephone3 = temp[10].trim();
                }
                if (i == 11) {
                    telephone4 = temp[11].trim();
                }
                if (i == 12) {
                    fax = temp[12].trim();
                }
            }

            //Check to see if the district already exists in the database
            List<District> district = DB.findAllBy(District.class, "name", name);
            // A null or empty result counts as no existing row. Because of this name check,
            // running the splash again does not insert duplicate districts.
            if(district == null || district.isEmpty()){
                //Otherwise create the row and save to database.
                insertDistrict(name, physicalAddress1, physicalAddress2, physicalAddress3, physicalAddressCity, postalAddress1, postalAddress2, postalAddressCity, telephone1, telephone2, telephone3, telephone4, fax);
            }
        }
    }

    /**
     * Copies the thirteen parsed values onto a new District in the same order as the record
     * columns, then persists it.
     */
    private static void insertDistrict(String name, String physicalAddress1, String physicalAddress2, String physicalAddress3, String physicalAddressCity, String postalAddress1, String postalAddress2, String postalAddressCity, String telephone1, String telephone2, String telephone3, String telephone4, String fax) {

        District district = new District();
        district.name = name;
        district.physicalAddress1 = physicalAddress1;
        district.physicalAddress2 = physicalAddress2;
        district.physicalAddress3 = physicalAddress3;
        district.physicalAddressCity = physicalAddressCity;
        district.postalAddress1 = postalAddress1;
        district.postalAddress2 = postalAddress2;
        district.postalAddressCity = postalAddressCity;
        district.telephone1 = telephone1;
        district.telephone2 = telephone2;
        district.telephone3 = telephone3;
        district.telephone4 = telephone4;
        district.fax = fax;

        // save writes the new row; districts loaded later by name come from this stored data.
        district.save();
    }
}
