-- The sample database that the app copies from its assets: Fatiha and the first three ayahs of
-- Bakara, with a meal, the words of each ayah and their roots.
CREATE TABLE sureler(sureno INTEGER, sureadi TEXT, ayetno INTEGER);
CREATE TABLE meal(sureno INTEGER, ayetno INTEGER, text TEXT);
CREATE TABLE kuransozluk(gallarex TEXT, turkce TEXT, harekesiz TEXT, sureno INTEGER, ayetno INTEGER);
CREATE TABLE kelimeler(gallarex TEXT, tekrarsayisi INTEGER);
CREATE TABLE koklist(kok INTEGER, kelime TEXT);
CREATE TABLE irabtable(gallarex TEXT, anlam TEXT, kok TEXT, sureno INTEGER, ayetno INTEGER);

INSERT INTO sureler VALUES (1, 'Fatiha', 7), (2, 'Bakara', 3);

INSERT INTO meal VALUES
(1, 1, 'Rahmân ve Rahîm olan Allah''ın adıyla.'),
(1, 2, 'Hamd, âlemlerin Rabbi Allah''adır.'),
(1, 3, 'O Rahmân''dır, Rahîm''dir.'),
(1, 4, 'Din gününün sahibidir.'),
(1, 5, 'Yalnız sana kulluk eder, yalnız senden yardım dileriz.'),
(1, 6, 'Bizi doğru yola ilet.'),
(1, 7, 'Nimet verdiklerinin yoluna; gazaba uğrayanların ve sapıtanların yoluna değil.'),
(2, 1, 'Elif, Lâm, Mîm.'),
(2, 2, 'Bu, kendisinde şüphe olmayan Kitap''tır; takva sahipleri için yol göstericidir.'),
(2, 3, 'Onlar gayba iman eden, namazı kılan ve kendilerine verdiğimiz rızıktan infak edenlerdir.');

-- Each word of each ayah in order: its meaning and its root ('-' where it has none).
CREATE TEMP TABLE kelime(sureno INTEGER, ayetno INTEGER, gallarex TEXT, turkce TEXT, kok TEXT);
INSERT INTO kelime VALUES
(1, 1, 'بِسْمِ', 'adıyla', 'سمو'),
(1, 1, 'اللَّهِ', 'Allah''ın', 'اله'),
(1, 1, 'الرَّحْمَٰنِ', 'Rahmân', 'رحم'),
(1, 1, 'الرَّحِيمِ', 'Rahîm', 'رحم'),
(1, 2, 'الْحَمْدُ', 'hamd', 'حمد'),
(1, 2, 'لِلَّهِ', 'Allah''adır', 'اله'),
(1, 2, 'رَبِّ', 'Rabbi', 'ربب'),
(1, 2, 'الْعَالَمِينَ', 'âlemlerin', 'علم'),
(1, 3, 'الرَّحْمَٰنِ', 'Rahmân', 'رحم'),
(1, 3, 'الرَّحِيمِ', 'Rahîm', 'رحم'),
(1, 4, 'مَالِكِ', 'sahibi', 'ملك'),
(1, 4, 'يَوْمِ', 'günü', 'يوم'),
(1, 4, 'الدِّينِ', 'din', 'دين'),
(1, 5, 'إِيَّاكَ', 'yalnız sana', '-'),
(1, 5, 'نَعْبُدُ', 'kulluk ederiz', 'عبد'),
(1, 5, 'وَإِيَّاكَ', 've yalnız senden', '-'),
(1, 5, 'نَسْتَعِينُ', 'yardım dileriz', 'عون'),
(1, 6, 'اهْدِنَا', 'bizi ilet', 'هدي'),
(1, 6, 'الصِّرَاطَ', 'yola', 'صرط'),
(1, 6, 'الْمُسْتَقِيمَ', 'doğru', 'قوم'),
(1, 7, 'صِرَاطَ', 'yoluna', 'صرط'),
(1, 7, 'الَّذِينَ', 'kimselerin', '-'),
(1, 7, 'أَنْعَمْتَ', 'nimet verdin', 'نعم'),
(1, 7, 'عَلَيْهِمْ', 'onlara', '-'),
(1, 7, 'غَيْرِ', 'değil', 'غير'),
(1, 7, 'الْمَغْضُوبِ', 'gazaba uğrayanların', 'غضب'),
(1, 7, 'عَلَيْهِمْ', 'onlara', '-'),
(1, 7, 'وَلَا', 've değil', '-'),
(1, 7, 'الضَّالِّينَ', 'sapıtanların', 'ضلل'),
(2, 1, 'الم', 'Elif Lâm Mîm', '-'),
(2, 2, 'ذَٰلِكَ', 'bu', '-'),
(2, 2, 'الْكِتَابُ', 'Kitap', 'كتب'),
(2, 2, 'لَا', 'yok', '-'),
(2, 2, 'رَيْبَ', 'şüphe', 'ريب'),
(2, 2, 'فِيهِ', 'onda', '-'),
(2, 2, 'هُدًى', 'yol gösterici', 'هدي'),
(2, 2, 'لِلْمُتَّقِينَ', 'takva sahipleri için', 'وقي'),
(2, 3, 'الَّذِينَ', 'onlar ki', '-'),
(2, 3, 'يُؤْمِنُونَ', 'iman ederler', 'امن'),
(2, 3, 'بِالْغَيْبِ', 'gayba', 'غيب'),
(2, 3, 'وَيُقِيمُونَ', 've kılarlar', 'قوم'),
(2, 3, 'الصَّلَاةَ', 'namazı', 'صلو'),
(2, 3, 'وَمِمَّا', 've şeyden', '-'),
(2, 3, 'رَزَقْنَاهُمْ', 'kendilerine verdiğimiz rızık', 'رزق'),
(2, 3, 'يُنفِقُونَ', 'infak ederler', 'نفق');

INSERT INTO irabtable SELECT gallarex, turkce, kok, sureno, ayetno FROM kelime;
-- harekesiz: the word without its harakat (U+064B to U+0652) and the small alif (U+0670).
INSERT INTO kuransozluk SELECT gallarex, turkce,
  replace(replace(replace(replace(replace(replace(replace(replace(replace(gallarex,
    char(1611), ''), char(1612), ''), char(1613), ''), char(1614), ''), char(1615), ''),
    char(1616), ''), char(1617), ''), char(1618), ''), char(1648), ''),
  sureno, ayetno FROM kelime;
INSERT INTO kelimeler SELECT gallarex, count(*) FROM kuransozluk GROUP BY gallarex;
-- Each root under the place of its first letter in the alphabet that Koklist lists, from 1.
INSERT INTO koklist SELECT DISTINCT instr('ابتثجحخدذرزسشصضطظعغفقكلمنهوي', substr(kok, 1, 1)), kok
  FROM irabtable WHERE instr('ابتثجحخدذرزسشصضطظعغفقكلمنهوي', substr(kok, 1, 1)) > 0;
