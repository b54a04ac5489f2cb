/*
 * Keeps two lists in static fields, so any code in the process reads and writes the same
 * instances. Setters store the given reference as is, the getters put an empty list in place on
 * first read when none was set, and clear empties the group list in place.
 */
package com.synodex.jojoutilitieslib.screen.activity.dataholder;

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;

import java.util.ArrayList;
import java.util.List;

public class JJUAdditionalInputGroupDetailDataHolder {
    private static List<JJUAdditionalInputGroupModel> listAdditionalInputGroup;
    private static List<JJUAdditionalInputModel> listAdditionalInput;

    public static void setListAdditionalInputGroup(List<JJUAdditionalInputGroupModel> data) {
        listAdditionalInputGroup = data;
    }

    public static void setListAdditionalInput(List<JJUAdditionalInputModel> data) {
        listAdditionalInput = data;
    }

    /**
     * Returns the stored list itself, so additions made through the returned reference are seen by
     * every later read.
     */
    public static List<JJUAdditionalInputGroupModel> getListAdditionalInputGroup() {
        if(listAdditionalInputGroup == null){
            listAdditionalInputGroup = new ArrayList<>();
        }
        return listAdditionalInputGroup;
    }

    public static List<JJUAdditionalInputModel> getListAdditionalInput() {
        if(listAdditionalInput == null){
            listAdditionalInput = new ArrayList<>();
        }
        return listAdditionalInput;
    }

    public static void clear() {
        listAdditionalInputGroup.clear();
    }
}
