/*
 * Keeps one tag list in a static field shared across the process; the getter supplies an empty
 * list when none was set, and clear empties whatever list the setter stored.
 */
package com.synodex.jojoutilitieslib.screen.activity.dataholder;

import com.synodex.jojoutilitieslib.model.JJUTagModel;

import java.util.ArrayList;
import java.util.List;

public class JJUTagProjectPickerDataHoler {
    private static List<JJUTagModel> listTagProject;

    public static void setTagModelList(List<JJUTagModel> data) {
        listTagProject = data;
    }

    public static List<JJUTagModel> getTagModelList() {
        if(listTagProject == null){
            listTagProject = new ArrayList<>();
        }
        return listTagProject;
    }

    public static void clear() {
        listTagProject.clear();
    }
}
