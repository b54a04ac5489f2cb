/*
 * Reads a JSON asset of currency entries, keyed by currency code, into one static JSONObject kept
 * for the life of the process, and builds currency models and formatters from it. The first call
 * that has a Context loads the asset. getCurrency and generateCurrencyList read each entry's iso,
 * symbol and name fields. Both formatter builders go through getCurrency and derive a Locale from
 * the iso field. generateNumberFormatter passes no Context, so it depends on an earlier call
 * having loaded the asset.
 */
package com.synodex.jojoutilitieslib.utilities.helper;

import android.content.Context;
import android.content.res.AssetManager;

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JJUCurrencyHelper {
    /**
     * Shared by every static method. It stays null until loadCurrencyJson parses the asset, and
     * since a failed load leaves it null, the next call with a Context tries again.
     */
    private static JSONObject jsonCurrency;

    /**
     * All setters run after the three field reads, so a missing code or field prints the exception
     * and returns a blank model. With nothing loaded and a null context, it returns the blank
     * model without touching the asset.
     */
    public static JJUCurrencyModel getCurrency(Context context, String currencyCode){
        JJUCurrencyModel currency = new JJUCurrencyModel();
        if(jsonCurrency == null){
            if(context == null){
                return currency;
            }
            loadCurrencyJson(context);
        }

        try{
            JSONObject objectCurr = jsonCurrency.getJSONObject(currencyCode);
            String country = objectCurr.getString("iso");
            String symbol = objectCurr.getString("symbol");
            String name = objectCurr.getString("name");

            currency.setCurrencySymbol(symbol);
            currency.setCurrencyCode(currencyCode);
            currency.setCurrencyISO(country);
            currency.setCurrencyName(name);
            // A single lookup gets rate 1.0, while generateCurrencyList gives 0.0.
            currency.setCurrencyRate(1.0);
        }catch (Exception e){
            e.printStackTrace();
        }

        return currency;
    }

    public static List<JJUCurrencyModel> generateCurrencyList(Context context){
        if(jsonCurrency == null){
            loadCurrencyJson(context);
        }

        List<JJUCurrencyModel> listCurrency = new ArrayList<>();
        // Keys come out in the JSONObject's own order, which is why the list is sorted by code
        // afterwards.
        Iterator<String> keys = jsonCurrency.keys();
        while ( keys.hasNext() ){
            String key = keys.next();
            JJUCurrencyModel currency = new JJUCurrencyModel();
            try{
                JSONObject objectCurr = jsonCurrency.getJSONObject(key);
                String country = objectCurr.getString("iso");
                String symbol = objectCurr.getString("symbol");
                String name = objectCurr.getString("name");

                currency.setCurrencySymbol(symbol);
                currency.setCurrencyCode(key);
                currency.setCurrencyISO(country);
                currency.setCurrencyName(name);
                currency.setCurrencyRate(0.0);
            }catch (JSONException e){
                e.printStackTrace();
            }
            // This runs even after a JSON error, so the list holds one element per key.
            listCurrency.add(currency);
        }

        Collections.sort(listCurrency, new Comparator<JJUCurrencyModel>() {
            @Override
            public int compare(JJUCurrencyModel lhs, JJUCurrencyModel rhs) {
                return lhs.getCurrencyCode().compareTo(rhs.getCurrencyCode());
            }
        });

        return listCurrency;
    }

    public static DecimalFormat generateCurrencyFormatter(Context context, String currency_code){
        JJUCurrencyModel currency = JJUCurrencyHelper.getCurrency(context, currency_code);
        DecimalFormat priceFormat;

        // An iso value such as "en_US" splits into a language and a country. A value without an
        // underscore is used as the country, paired with English.
        String[] isoCode = currency.getCurrencyISO().split("_");
        if(isoCode.length >= 2)
            priceFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(new Locale(isoCode[0], isoCode[1]));
        else
            priceFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(new Locale("en", isoCode[0]));
        DecimalFormatSymbols symbols = priceFormat.getDecimalFormatSymbols();
        // The entry's symbol replaces the locale's own, with a trailing space after it, so a "$"
        // symbol prints 1234.5 as "$ 1,234.50" under en_US.
        symbols.setCurrencySymbol(currency.getCurrencySymbol()+" ");
        priceFormat.setDecimalFormatSymbols(symbols);

        // This only raises the maximum. The minimum stays at the locale's currency default, which
        // is why 1234.5 still shows two decimals above.
        priceFormat.setMaximumFractionDigits(6);
        priceFormat.setGroupingUsed(true);
        priceFormat.setDecimalSeparatorAlwaysShown(false);
        return priceFormat;
    }

    public static DecimalFormat generateNumberFormatter(String currency_code){
        JJUCurrencyModel currency = JJUCurrencyHelper.getCurrency(null, currency_code);
        DecimalFormat priceFormat;

        // The locale comes from the iso field as in generateCurrencyFormatter, but this builds a
        // plain number format with no currency symbol.
        String[] isoCode = currency.getCurrencyISO().split("_");
        if(isoCode.length >= 2)
            priceFormat = (DecimalFormat) DecimalFormat.getNumberInstance(new Locale(isoCode[0], isoCode[1]));
        else
            priceFormat = (DecimalFormat) DecimalFormat.getNumberInstance(new Locale("en", isoCode[0]));

        priceFormat.setGroupingUsed(true);
        // A number instance keeps a minimum of zero fraction digits, so 2.50 prints as "2.5" and
        // 3.0 as "3".
        priceFormat.setMaximumFractionDigits(6);
        priceFormat.setDecimalSeparatorAlwaysShown(false);
        return priceFormat;
    }

    /**
     * Reads the whole asset into memory and decodes it as UTF-8 before parsing. An I/O or JSON
     * error is printed, and jsonCurrency stays as it was.
     */
    private static void loadCurrencyJson(Context context){
        try{
            AssetManager assets = context.getAssets();
            InputStream input = assets.open("file_currency.json");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int read_length = 1024;
            byte[] buffer = new byte[read_length];
            while(input.available()>0){
                int count = input.read(buffer);
                // Only the bytes actually read are copied, because a read can fill just part of
                // the buffer.
                if(count > 0){
                    output.write(buffer, 0, count);
                }
            }

            String str_json = output.toString("UTF-8");
            jsonCurrency = new JSONObject(str_json);

            // Close used resources
            input.close();
            output.close();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
}
