/*
 * Gson model for the homepage response, which holds one nested weather object. Each
 * @SerializedName maps a JSON key to a field: "weather", then "city", "weather_text",
 * "temperature" and "aqi_text" inside it.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

public class HomepageBean extends BaseBean {
    /**
     * weather
     */
    @SerializedName("weather")
    public WeatherBean weatherBean;

    public WeatherBean getWeatherBean() {
        return weatherBean;
    }

    public void setWeatherBean(WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }

    /**
     * Weather block shown on the homepage. The text fields stay null when their keys are missing
     * from the JSON.
     */
    public static class WeatherBean extends BaseBean {
        @SerializedName("city")
        public String city;
        @SerializedName("weather_text")
        public String weatherText;
        /**
         * A primitive float, so a missing "temperature" key leaves it at 0.0 rather than null, and
         * a missing value cannot be told apart from a real zero.
         */
        @SerializedName("temperature")
        public float temperature;
        @SerializedName("aqi_text")
        public String aqiText;

        public String getAqiText() {
            return aqiText;
        }

        public String getCity() {
            return city;
        }

        public float getTemperature() {
            return temperature;
        }

        public String getWeatherText() {
            return weatherText;
        }

        public void setAqiText(String aqiText) {
            this.aqiText = aqiText;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }

        public void setWeatherText(String weatherText) {
            this.weatherText = weatherText;
        }
    }
}
