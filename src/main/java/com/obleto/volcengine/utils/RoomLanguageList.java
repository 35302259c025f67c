/*
 * Maps an integer code to a fixed translation of the call invitation text through one switch of
 * string literals, so it holds no state and needs no setup or call order. Many codes share one
 * string through stacked case labels, and any code without a label falls back to the Chinese text
 * in the default branch.
 */
package com.obleto.volcengine.utils;

/**
 * 按语言编号返回"邀请加入通话"的多语言文案
 * */
public class RoomLanguageList {

    /**
     * Static and side-effect free: the same suffix always yields the same literal, so callers can
     * invoke it from any thread and compare or cache the result freely.
     */
    public static String getLngStr (int suffix){
        // Takes a primitive int, so there is no null case; every int, negative or huge, reaches
        // either a matching label or the default branch, and the method never throws.
        switch (suffix){
            case 1:
                return "Nooi om by oproep aan te sluit";
            // Labels with no body fall through to the next return, so 13 through 26 all yield the
            // English text below; adding a statement between them would split the group.
            case 5:
                return "Undang untuk bergabung dalam panggilan";
            case 6:
                return "Jemput menyertai panggilan";
            case 7:
            case 8:
                return "কলে যোগ দিতে আমন্ত্রণ জানান";
            case 9:
                return "Convida a unir-te a la trucada";
            case 10:
                return "Pozvat k hovoru";
            case 11:
                return "Inviter til at deltage i opkaldet";
            case 12:
                return "Zum Anruf einladen";
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return "Invite to join call";
            // Label order inside a switch does not affect matching, so 56 sitting between 26 and
            // 27 behaves exactly as if it were placed in numeric order.
            case 56:
                return "Bjóddu að taka þátt í símtali";
            // Codes 27 through 46 form one contiguous group that all return the same Spanish text.
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
                return "Invitar a unirse a la llamada";
            case 116:
                return "เชิญร่วมโทร";
            case 59:
                return "ಕರೆಗೆ ಸೇರಲು ಆಹ್ವಾನಿಸಿ";
            case 48:
                return "Mag-imbitang sumali sa tawag";
            case 49:
            case 50:
                return "Inviter à rejoindre l'appel";
            case 53:
                return "કૉલમાં જોડાવા માટે આમંત્રણ આપો";
            case 54:
                return "Pozovite da se pridružite pozivu";
            case 57:
                return "Invita a partecipare alla chiamata";
            // 396 lies far outside the other codes yet returns the same English string as the 13
            // to 26 group, so changing that wording means editing both places.
            case 396:
                return "Invite to join call";
            case 60:
                return "អញ្ជើញចូលរួមការហៅទូរសព្ទ";
            case 157:
                return "Stieden biex tissieħeb fis-sejħa";
            case 61:
                return "ເຊີນເຂົ້າຮ່ວມການໂທ";
            case 62:
                return "Uzaiciniet pievienoties zvanam";
            case 63:
                return "Pakviesti prisijungti prie skambučio";
            // 176 and 65 return identical text, so a wording change for one does not reach the
            // other unless both literals are edited.
            case 176:
                return "കോളിൽ ചേരാൻ ക്ഷണിക്കുക";
            case 65:
                return "കോളിൽ ചേരാൻ ക്ഷണിക്കുക";
            case 64:
                return "Meghívás a hívásba";
            case 74:
                return "Invitați să vă alăturați apelului";
            case 66:
                return "कॉलमध्ये सामील होण्यासाठी आमंत्रित करा";
            case 67:
                return "Nodig uit om deel te nemen aan het gesprek";
            case 68:
                return "कलमा सामेल हुन आमन्त्रित गर्नुहोस्";
            case 69:
            case 70:
                return "Inviter til å bli med i samtalen";
            case 71:
                return "Zaproś do dołączenia do rozmowy";
            case 72:
            case 73:
                return "Convidar para participar da chamada";
            case 76:
                return "Pozvať na pripojenie k hovoru";
            case 77:
                return "Povabi k pridružitvi klicu";
            case 79:
            case 80:
                return "Alika kujiunga kwenye simu";
            case 81:
                return "Kutsu liittymään puheluun";
            case 82:
                return "Bjud in att gå med i samtalet";
            case 83:
            case 84:
            case 85:
            case 86:
                return "அழைப்பில் சேர அழைக்கவும்";
            case 87:
                return "కాల్\u200cలో చేరడానికి ఆహ్వానించండి";
            case 88:
                return "Mời tham gia cuộc gọi";
            case 89:
                return "Görüşmeye katılmaya davet edin";
            case 90:
            case 91:
                return "کال میں شامل ہونے کی دعوت دیں۔";
            case 92:
                return "Πρόσκληση για συμμετοχή στην κλήση";
            case 93:
                return "Покана за присъединяване към разговора";
            case 94:
                return "Пригласить присоединиться к звонку";
            case 95:
            case 96:
                return "Позовите да се придружите позиву";
            case 97:
                return "Запрошуємо до дзвінка";
            case 98:
                return "הזמינו להצטרף לשיחה";
            // Fifteen codes, 99 through 113, share this one Arabic-script string.
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
                return "دعوة للانضمام إلى المكالمة";
            case 114:
                return "دعوت به پیوستن به تماس";
            case 115:
                return "कॉल में शामिल होने के लिए आमंत्रित करें";
            case 117:
                return "통화에 참여하도록 초대";
            // 118 and 128 return the same literal, each written out separately.
            case 118:
                return "邀請加入通話";
            case 120:
                return "通話への参加を招待する";
            case 137:
                return "Gwahodd i ymuno â'r alwad";
            // 125 repeats the exact text returned for 54.
            case 125:
                return "Pozovite da se pridružite pozivu";
            case 128:
                return "邀請加入通話";
            case 131:
                return "Kutsuge kõnega liituma";
            case 153:
                return "ပါဝင်ခေါ်ဆိုရန် ဖိတ်ကြားပါ။";
            case 165:
                return "Tabhair cuireadh chun páirt a ghlacadh sa ghlao";
            case 172:
                return "په زنګ کې د ګډون لپاره بلنه ورکړئ";
            case 173:
                return "Mema ukujoyina ikholi";
            case 174:
                return "Invitar a unirse á chamada";
            case 175:
                return "ඇමතුමට සම්බන්ධ වීමට ආරාධනා කරන්න";
            case 177:
                return "ਕਾਲ ਵਿੱਚ ਸ਼ਾਮਲ ਹੋਣ ਲਈ ਸੱਦਾ ਦਿਓ";
            case 178:
                return "Поканете да се придружите на повикот";
            // 179 repeats the exact text returned for 62, so it is not an independent translation
            // to update on its own.
            case 179:
                return "Uzaiciniet pievienoties zvanam";
            case 180:
                return "Қоңырауға қосылуға шақыру";
            case 181:
                return "მოიწვიე ზართან შესაერთებლად";
            case 182:
                return "Gonbidatu deian bat egitera";
            case 183:
                return "Zəngə qoşulmağa dəvət edin";
            case 184:
                return "যোগদান কৰিবলৈ আমন্ত্ৰণ জনাওক কল";
            case 185:
                return "Fto për t'u bashkuar me thirrjen";
            case 186:
                return "Հրավիրեք միանալու զանգին";
            case 187:
                return "ጥሪን ለመቀላቀል ይጋብዙ";
            // Catches every unlisted value, for example 0, 2, 3, 4, 47, 51, 52, 55, 58, 75, 78,
            // 119 or any negative number, so a code added elsewhere without a case here silently
            // gets this Chinese text instead of failing.
            default:
                return "邀请加入通话";
        }
    }
}
